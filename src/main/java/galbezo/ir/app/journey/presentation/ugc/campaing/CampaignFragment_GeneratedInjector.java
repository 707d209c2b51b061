/*
 * Declares the method Dagger uses to fill the injected members of a CampaignFragment.
 */
package galbezo.ir.app.journey.presentation.ugc.campaing;

public interface CampaignFragment_GeneratedInjector {
  void injectCampaignFragment(CampaignFragment campaignFragment);
}
