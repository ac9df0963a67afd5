/*
 * Converts NetworkMessage objects to and from bytes with standard Java serialization, and defines
 * the integer messageId codes. Writing returns an empty array on IOException, and reading returns
 * null on any failure, so callers must check both results. Reading accepts only the NetworkMessage
 * and String classes from the stream.
 */
package in.raltania.classicUno.Utilities;

import com.badlogic.gdx.Gdx;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

public class NetworkMessageSerializer {
    /**
     * Event codes run 0 through 8, while the player request codes below are multiples of 0x100, so
     * the two groups never collide.
     */
    public static final int ID_CARD_MOVED_FROM_MAIN_DECK_TO_GAME_PLAY_DECK = 0;
    public static final int ID_CARD_MOVED_FROM_MAIN_DECK_TO_PLAYER = 1;
    public static final int ID_CARD_MOVED_FROM_PLAYER_TO_GAME_PLAY_DECK = 2;
    public static final int ID_GAME_PLAY_INDEX_CHANGED = 3;
    public static final int ID_GAME_PLAY_COLOR_CHANGED = 4;
    public static final int ID_ASK_PLAYER_TO_SELECT_COLOR = 5;
    public static final int ID_UNO_SAID_BY_PLAYER = 6;
    public static final int ID_GAME_ENDED = 7;
    public static final int ID_GAME_STARTED = 8;

    public static final int ID_NOTIFY_PLAYER_READY = 1536;//0x0600

    public static final int ID_PLAYER_SAYING_UNO = 1024;//0x0400
    public static final int ID_PLAYER_TRYING_TO_CLAIM_UNO = 1280;//0x0500
    public static final int ID_PLAYER_TRYING_TO_PLAY_CARD = 256;//0x0100
    public static final int ID_PLAYER_TRYING_TO_SELECT_COLOR = 768;//0x0300
    public static final int ID_PLAYER_TRYING_TO_GET_CARD = 512;//0x0200

    private static final String TAG = "NetworkMessageSerializer";

    public static byte[] GetByteFromNetworkMessage(NetworkMessage msg) {
        // Starts as an empty array so that a failure yields zero bytes rather than null.
        byte[] bytes = new byte[0];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutput out = null;
        try {
            out = new ObjectOutputStream(bos);
            out.writeObject(msg);
            // ObjectOutputStream buffers its data, so flush must push it into bos before
            // toByteArray reads it, or the array may come out incomplete.
            out.flush();
            bytes = bos.toByteArray();
        } catch (IOException e) {
            Gdx.app.log(TAG, "IOException GetByteFromNetworkMessage: " + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException ex) {
                Gdx.app.log(TAG, "IOException GetByteFromNetworkMessage::close: " + ex.getMessage());
            }
        }
        return bytes;
    }

    public static NetworkMessage GetNetworkMessageFromByteArray(byte[] bytes) {
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        ObjectInput in = null;
        NetworkMessage msg = null;
        try {
            in = new ObjectInputStream(bis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Any other class name fails with InvalidClassException before the class is
                    // loaded; String is needed for the participant id fields, and int fields need
                    // no lookup.
                    String name = desc.getName();
                    if (!NetworkMessage.class.getName().equals(name)
                            && !String.class.getName().equals(name)) {
                        throw new InvalidClassException(name, "Unexpected class in network message");
                    }
                    return super.resolveClass(desc);
                }

                @Override
                protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                    // Dynamic proxy classes are refused outright.
                    throw new InvalidClassException("Unexpected proxy class in network message");
                }
            };
            // If the top-level object is a bare String, cast throws ClassCastException, and the
            // catch below turns that into null.
            msg = NetworkMessage.class.cast(in.readObject());
        } catch (Exception e) {
            Gdx.app.log(TAG, "IOException GetNetworkMessageFromByteArray: " + e.getMessage());
        } finally {
            try {
                // in stays null when the ObjectInputStream constructor fails, for example on an
                // empty or truncated stream header.
                if (in != null)
                    in.close();
            } catch (IOException ex) {
                Gdx.app.log(TAG, "IOException GetNetworkMessageFromByteArray::close: " + ex.getMessage());
            }
        }
        return msg;
    }
}
