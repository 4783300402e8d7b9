package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The home screen's endpoints of the stub backend: the referral call to action of the home toolbar
 * (app.referrals.ReferralsApi getCta, read by GetReferralsCtaSuspendedUseCase when the
 * REFERRAL_CAMPAIGNS feature is on). The current campaign is {@link #campaign}; with none, the
 * endpoint answers 404 and the toolbar shows its plain invite button.
 */
public final class HomeEndpoints {

    /** A referral campaign as its call to action shows it (ReferralsCtaRaw's JSON names). */
    static final class Campaign {
        final String id;
        final String title;
        final String status;
        final String icon;
        final String inviteUrl;

        Campaign(String id, String title, String status, String icon, String inviteUrl) {
            this.id = id;
            this.title = title;
            this.status = status;
            this.icon = icon;
            this.inviteUrl = inviteUrl;
        }
    }

    /** The campaign running now; null when there is none. */
    Campaign campaign = new Campaign("friends-2026", "Get £20", "active", "gift", "https://plum.example/invite/friends-2026");

    private HomeEndpoints() {
    }

    static HomeEndpoints register(StubBackend backend) {
        HomeEndpoints endpoints = new HomeEndpoints();
        backend.route("GET", "/v1/referrals/cta", request -> endpoints.referralsCta());
        return endpoints;
    }

    private StubBackend.Response referralsCta() {
        Campaign current = campaign;
        if (current == null) {
            return new StubBackend.Response(404, null);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("title", current.title);
        json.put("status", current.status);
        json.put("icon", current.icon);
        json.put("invite_url", current.inviteUrl);
        json.put("campaign_id", current.id);
        return StubBackend.Response.ok(json);
    }
}
