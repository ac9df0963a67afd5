package in.raltania.classicUno.GameElements;

/**
 * The order of both enums is the wire format of NetworkMessage, so it must not change.
 */
public class Card {
    public CardColor color;
    public CardNumber number;

    public Card(CardColor color, CardNumber number){
        this.color = color;
        this.number = number;
    }

    /**
     * Wild cards have no colour of their own until one is selected.
     */
    public enum CardColor {
        Red,
        Yellow,
        Green,
        Blue,
        Wild
    }

    public enum CardNumber {
        Zero,
        One,
        Two,
        Three,
        Four,
        Five,
        Six,
        Seven,
        Eight,
        Nine,
        Skip,
        Reverse,
        DrawTwo,
        Wild,
        WildDrawFour
    }
}
