/*
 * Operations the game calls for sign-in, multiplayer matching, sending bytes to a participant,
 * invitations and store rating, plus getters for the ad and file-sharing listeners.
 */
package in.raltania.classicUno.Utilities;

public interface PlayGamesActionResolver {

    void Login();

    void LeaveCurrentGame();

    void StartQuickMultiPlayerGame(int minAutoMatchPlayers);

    void SendMessageToParticipant(String otherParticipantId, byte[] buf);

    boolean GetSignedIn();

    void DismissWaitScreenAndStartGame();

    void ShowInvitationUI();

    String GetMainPlayerDisplayName();

    void InviteFriendsToJoinGame();

    void AcceptGameInvitation();

    AdsListener GetAdsListener();

    FilesAndUtilsListener GetFilesAndUtilsListener();

    void RateOnStore();
}
