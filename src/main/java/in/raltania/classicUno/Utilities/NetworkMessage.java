/*
 * Serializable payload passed between players: messageId says which kind of event it carries, and
 * each constructor fills only the fields that kind needs. Cards and colors travel as enum
 * ordinals, so both ends must share the same enum order to map them back.
 */
package in.raltania.classicUno.Utilities;

import in.raltania.classicUno.GameElements.Card;

import java.io.Serializable;

public class NetworkMessage implements Serializable {
    public int messageId;
    /**
     * Ordinal of Card.CardColor; when a constructor leaves it unset it stays 0, which equals the
     * first color's ordinal, so readers must go by messageId to know whether it is meaningful.
     */
    public int cardColor;
    public int cardNumber;
    public String participantId;
    public String otherParticipantId;
    public int sequence;

    public NetworkMessage(int id){
        messageId = id;
    }

    /**
     * Reads card.color and card.number directly, so a null card throws NullPointerException;
     * sequence is set here but left at 0 by the constructors without it.
     */
    public NetworkMessage(int id, Card card, int sequence){
        messageId = id;
        cardColor = card.color.ordinal();
        cardNumber = card.number.ordinal();
        this.sequence = sequence;
    }

    public NetworkMessage(int id, Card card, String player, int sequence){
        this(id, card, sequence);
        participantId = player;
    }

    public NetworkMessage(int id, Card card){
        messageId = id;
        cardColor = card.color.ordinal();
        cardNumber = card.number.ordinal();
    }

    public NetworkMessage(int id, Card card, String player){
        this(id, card);
        participantId = player;
    }

    public NetworkMessage(int id, String player){
        messageId = id;
        participantId = player;
    }

    public NetworkMessage(int id, Card.CardColor color){
        messageId = id;
        cardColor = color.ordinal();
    }

    public NetworkMessage(int id, String player, Card.CardColor color){
        messageId = id;
        participantId = player;
        cardColor = color.ordinal();
    }

    public NetworkMessage(int id, String claimer, String target){
        messageId = id;
        participantId = claimer;
        otherParticipantId = target;
    }
}
