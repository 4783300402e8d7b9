/*
 * Converts domain Mission objects into MissionUiState items for the tracker, one per mission, in
 * input order.
 */
package app.quasarex.mapper;

import com.renterio.quasarex.domain.model.Mission;
import com.renterio.quasarex.ui.tracker.MissionUiState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MissionMapper {
    public static final ArrayList<MissionUiState> toTrackerItems(List<Mission> list) {
        Iterable<Mission> missions = list;
        // Capacity comes from collectionSizeOrDefault, which for this List is its size; an empty
        // list yields an empty ArrayList.
        ArrayList<MissionUiState> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(missions, 10));
        for (Mission mission : missions) {
            items.add(new MissionUiState(mission.getId(), mission.getIconUrl(), mission.getTitle(), mission.getSubtitle()));
        }
        return items;
    }
}
