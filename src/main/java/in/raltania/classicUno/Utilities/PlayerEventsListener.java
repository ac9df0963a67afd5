/*
 * Actions a player can ask the game to perform, each taking the acting Player and returning a
 * boolean result.
 */
package in.raltania.classicUno.Utilities;

import in.raltania.classicUno.GameElements.Card;
import in.raltania.classicUno.GameElements.Player;

public interface PlayerEventsListener {
    boolean PlayCard(Player player, Card card);

    boolean SelectColor(Player player, Card.CardColor color);

    boolean RequestForCardFromMainDeck(Player player);

    boolean SayUno(Player player);

    boolean ClaimUno(Player player, Player otherPlayer);

    boolean Pass(Player player);
}
