/*
 * Bare holder grouping the play deck, the last chosen color and the player list; its fields stay
 * null until assigned.
 */
package in.raltania.classicUno.Utilities;

import in.raltania.classicUno.GameElements.Card;
import in.raltania.classicUno.GameElements.Deck;
import in.raltania.classicUno.GameElements.Player;

import java.util.ArrayList;

public class CurrentGameState {
    public Deck gamePlayDeck;
    public Card.CardColor lastSelectedColor;
    public ArrayList<Player> players;
}
