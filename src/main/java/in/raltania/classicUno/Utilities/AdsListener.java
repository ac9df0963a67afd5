/*
 * Callbacks for hiding every ad or showing and hiding one of the four banner slots named by
 * BannerAdId.
 */
package in.raltania.classicUno.Utilities;

public interface AdsListener {

    void HideAllAds();

    void ShowBannerAd(BannerAdId id);

    void HideBannerAd(BannerAdId id);

    enum BannerAdId {
        GamePlayLeft,
        GamePlayRight,
        GamePlayTop,
        GamePlayBottom
    }
}
