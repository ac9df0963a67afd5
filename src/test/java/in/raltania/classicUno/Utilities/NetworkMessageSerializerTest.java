/*
 * Tests that messages survive a write and read through NetworkMessageSerializer, and that
 * unreadable input gives null plus one log entry. A headless libGDX application is started once
 * for the class, and its logger is swapped for one that records entries in a shared list.
 */
package in.raltania.classicUno.Utilities;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationLogger;
import in.raltania.classicUno.GameElements.Card;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class NetworkMessageSerializerTest {
    /**
     * Shared by every test and filled only by the logger below. BadPacketsGiveNullAndLog clears it
     * before each input, so the count it checks belongs to that input alone.
     */
    private static final List<String> logged = new ArrayList<String>();

    @BeforeClass
    public static void StartEngine() {
        // The constructor sets Gdx.app, and Gdx.app must exist before its logger can be replaced
        // on the next line.
        new HeadlessApplication(new ApplicationAdapter() {});
        Gdx.app.setApplicationLogger(new HeadlessApplicationLogger() {
            @Override
            public void log(String tag, String message) {
                // Only the two-argument log is redirected. Calls to error or debug keep their
                // default output and are not counted.
                logged.add(tag + ": " + message);
            }
        });
    }

    @AfterClass
    public static void StopEngine() {
        Gdx.app.exit();
    }

    /**
     * Writes the message to bytes and reads those bytes back, so a test sees only what survives
     * the wire.
     */
    private static NetworkMessage RoundTrip(NetworkMessage msg) {
        return NetworkMessageSerializer.GetNetworkMessageFromByteArray(NetworkMessageSerializer.GetByteFromNetworkMessage(msg));
    }

    /**
     * Builds a well-formed Java serialization stream holding some other object, which gives the
     * reader valid serialized data that is not a message.
     */
    private static byte[] Serialize(Object o) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bos);
        out.writeObject(o);
        out.flush();
        return bos.toByteArray();
    }

    @Test
    public void PlayedCardComesBackAsBuilt() {
        Card card = new Card(Card.CardColor.Blue, Card.CardNumber.DrawTwo);
        NetworkMessage msg = RoundTrip(new NetworkMessage(NetworkMessageSerializer.ID_PLAYER_TRYING_TO_PLAY_CARD, card, "p1", 7));
        assertEquals(NetworkMessageSerializer.ID_PLAYER_TRYING_TO_PLAY_CARD, msg.messageId);
        // Blue is ordinal 3 and DrawTwo is ordinal 12, so values()[3] and values()[12] must give
        // them back.
        assertEquals(Card.CardColor.Blue, Card.CardColor.values()[msg.cardColor]);
        assertEquals(Card.CardNumber.DrawTwo, Card.CardNumber.values()[msg.cardNumber]);
        assertEquals("p1", msg.participantId);
        assertEquals(7, msg.sequence);
    }

    @Test
    public void ClaimKeepsBothPlayersAndNoCard() {
        NetworkMessage msg = RoundTrip(new NetworkMessage(NetworkMessageSerializer.ID_PLAYER_TRYING_TO_CLAIM_UNO, "p1", "p2"));
        assertEquals("p1", msg.participantId);
        assertEquals("p2", msg.otherParticipantId);
        // A claim carries no card, so both ints stay 0; read as enums, that is Red and Zero.
        assertEquals(0, msg.cardColor);
        assertEquals(0, msg.cardNumber);
    }

    @Test
    public void SelectedColorOfGameStateTravels() {
        CurrentGameState state = new CurrentGameState();
        state.lastSelectedColor = Card.CardColor.Green;
        // The colour-only constructor carries Green, ordinal 2, which must come back as the same
        // state colour.
        NetworkMessage msg = RoundTrip(new NetworkMessage(NetworkMessageSerializer.ID_GAME_PLAY_COLOR_CHANGED, state.lastSelectedColor));
        assertEquals(state.lastSelectedColor, Card.CardColor.values()[msg.cardColor]);
    }

    @Test
    public void BadPacketsGiveNullAndLog() throws Exception {
        byte[] good = NetworkMessageSerializer.GetByteFromNetworkMessage(new NetworkMessage(NetworkMessageSerializer.ID_GAME_STARTED, "p1"));
        // The four inputs are an empty array, a valid packet missing its last five bytes, a
        // serialized String, and a serialized Integer. Each must give null and exactly one log
        // entry.
        byte[][] bad = {new byte[0], Arrays.copyOf(good, good.length - 5), Serialize("p1"), Serialize(Integer.valueOf(3))};
        for (byte[] bytes : bad) {
            logged.clear();
            assertNull(NetworkMessageSerializer.GetNetworkMessageFromByteArray(bytes));
            assertEquals(1, logged.size());
        }
    }

    @Test(expected = NullPointerException.class)
    public void NullArrayThrows() {
        // A null array is not handled like a bad packet: it throws instead of returning null and
        // logging.
        NetworkMessageSerializer.GetNetworkMessageFromByteArray(null);
    }
}
