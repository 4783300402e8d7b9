/*
 * Turns a list of StepRaw into Mission objects, one for each step, in input order.
 */
package subscription.checklist.mapping;

import com.renterio.quasarex.data.remote.response.StepRaw;
import com.renterio.quasarex.domain.model.Mission;
import com.renterio.quasarex.domain.model.MissionId;

import java.util.ArrayList;
import java.util.List;

import yu.q_2;

public final class MissionMapperKt {
    public static final ArrayList toMissions(List steps) {
        Iterable iterable = (Iterable) steps;
        // Pre-sized by q_2.s(iterable, 10); an empty input yields an empty list.
        ArrayList missions = new ArrayList<>(q_2.s(iterable, 10));
        // Every element must be a StepRaw, or the loop throws ClassCastException.
        for (StepRaw raw : (Iterable<StepRaw>) iterable) {
            String icon = raw.icon;
            MissionId id = MissionId.Companion.fromMission(raw.name);
            // The constructor takes id, icon, subtitle, title in that order, so swapping subtitle
            // and title here would mix them up without any error.
            missions.add(new Mission(id, icon, raw.subtitle, raw.title));
        }
        return missions;
    }
}
