/*
 * Round-trips three sample messages through the serializer inside a headless libGDX application
 * and prints each decoded field. It then reads back half of the last packet. All work runs in
 * create, once the application is up, and ends with Gdx.app.exit().
 */
package in.raltania.classicUno.Utilities;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import in.raltania.classicUno.GameElements.Card;
import in.raltania.classicUno.GameElements.Deck;
import in.raltania.classicUno.GameElements.Player;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Runs the library inside a headless libGDX application, as the game does.
 */
public class Example {
    public static void main(String[] args) {
        new HeadlessApplication(new ApplicationAdapter() {
            @Override
            public void create() {
                CurrentGameState state = new CurrentGameState();
                state.gamePlayDeck = new Deck();
                // Arrays.asList returns a fixed-size list, so copying it into an ArrayList lets
                // players be added or removed later.
                state.players = new ArrayList<Player>(Arrays.asList(new Player(), new Player()));
                state.lastSelectedColor = Card.CardColor.Red;

                // Each entry uses a different constructor: a card with a player and a sequence
                // number, a colour alone, and two players for an Uno claim.
                NetworkMessage[] messages = {
                        new NetworkMessage(NetworkMessageSerializer.ID_PLAYER_TRYING_TO_PLAY_CARD,
                                new Card(Card.CardColor.Blue, Card.CardNumber.Seven), "alice", 1),
                        new NetworkMessage(NetworkMessageSerializer.ID_GAME_PLAY_COLOR_CHANGED, state.lastSelectedColor),
                        new NetworkMessage(NetworkMessageSerializer.ID_PLAYER_TRYING_TO_CLAIM_UNO, "bob", "alice")
                };
                byte[] bytes = null;
                for (NetworkMessage sent : messages) {
                    bytes = NetworkMessageSerializer.GetByteFromNetworkMessage(sent);
                    NetworkMessage msg = NetworkMessageSerializer.GetNetworkMessageFromByteArray(bytes);
                    // Colour and number travel as enum ordinals, so values()[i] maps them back.
                    // The claim message carries no card, and ClaimKeepsBothPlayersAndNoCard shows
                    // its zeros print as Red and Zero.
                    System.out.println("id " + msg.messageId
                            + ", color " + Card.CardColor.values()[msg.cardColor]
                            + ", number " + Card.CardNumber.values()[msg.cardNumber]
                            + ", player " + msg.participantId
                            + ", other player " + msg.otherParticipantId
                            + ", sequence " + msg.sequence);
                }
                // After the loop, bytes holds the claim packet, and integer halving keeps only its
                // first part. The tests expect a packet cut short to read back as null.
                NetworkMessage refused = NetworkMessageSerializer.GetNetworkMessageFromByteArray(Arrays.copyOf(bytes, bytes.length / 2));
                System.out.println("truncated packet read back as " + refused);
                Gdx.app.exit();
            }
        });
    }
}
