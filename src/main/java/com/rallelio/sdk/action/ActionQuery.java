/*
 * Keeps the deprecated ActionQuery API callable while holding no state. Every static factory and
 * deepCopy returns a fresh empty ActionQuery, and every setter and addItem returns the same
 * instance without storing its argument, so chained calls still compile and run. Each entry point
 * calls ButtonUtil.printActionsDeprecationMessage. Because the factories also invoke the no-arg
 * constructor, which calls it again, one factory call triggers the message twice. Parceling writes
 * and reads nothing, so a round trip always yields an empty instance.
 */
package com.rallelio.sdk.action;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.rallelio.sdk.context.Event;
import com.rallelio.sdk.context.Item;
import com.rallelio.sdk.context.Journey;
import com.rallelio.sdk.context.Location;
import com.rallelio.sdk.context.MusicArtist;
import com.rallelio.sdk.internal.util.ButtonUtil;

import java.util.Date;

import org.json.JSONException;

/**
 * Describes all of the "known" input to the action construction algorithm.
 *
 * @deprecated
 */
@SuppressWarnings({ "unused", "deprecation" })
@Deprecated
public class ActionQuery implements Parcelable {
    // The location is ignored, so the returned instance carries no data from it.
    public static ActionQuery withUserLocation(Location location) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return new ActionQuery();
    }

    public static ActionQuery withSubjectLocation(Location location) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return new ActionQuery();
    }

    public static ActionQuery withDateRange(Date start, Date end) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return new ActionQuery();
    }

    public static ActionQuery withDate(Date date) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return new ActionQuery();
    }

    public static ActionQuery withArtist(MusicArtist artist) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return new ActionQuery();
    }

    public static ActionQuery withJourney(Journey journey) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return new ActionQuery();
    }

    public static ActionQuery withEvent(Event event) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return new ActionQuery();
    }

    // Every construction path routes through here, including the Parcel constructor via this() and
    // CREATOR via new, so each new instance reports the deprecation once from this point.
    public ActionQuery() {
        ButtonUtil.printActionsDeprecationMessage(getClass());
    }

    // Copying needs nothing from the source because no instance holds state, and the argument is
    // never dereferenced here.
    public static ActionQuery deepCopy(ActionQuery query) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return new ActionQuery();
    }

    // Returns this so that calls can be chained, and the passed value is dropped.
    public ActionQuery setUserLocation(Location location) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return this;
    }

    public ActionQuery setSubjectLocation(Location location) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return this;
    }

    public ActionQuery setDateRange(Date start, Date end) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return this;
    }

    public ActionQuery setDate(Date date) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return this;
    }

    public ActionQuery setArtist(MusicArtist artist) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return this;
    }

    public ActionQuery addItem(Item item) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return this;
    }

    public ActionQuery setJourney(Journey journey) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return this;
    }

    public ActionQuery setEvent(Event event) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return this;
    }

    public ActionQuery setURL(Uri url) {
        ButtonUtil.printActionsDeprecationMessage(ActionQuery.class);
        return this;
    }

    // The parcel is never read, and this body never throws the declared JSONException; it only
    // delegates to the no-arg constructor.
    public ActionQuery(Parcel in) throws JSONException {
        this();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nothing to dest, which matches createFromParcel reading nothing; any write added
        // here would need a matching read there.
        ButtonUtil.printActionsDeprecationMessage(getClass());
    }

    @Override
    public int describeContents() {
        // Zero means that no file descriptors are flattened into the parcel.
        return 0;
    }

    public static final Creator<ActionQuery> CREATOR = new Creator<ActionQuery>() {
        @Override
        public ActionQuery createFromParcel(Parcel in) {
            // Ignores in and builds a fresh instance, which is consistent because writeToParcel
            // writes no bytes.
            return new ActionQuery();
        }

        @Override
        public ActionQuery[] newArray(int size) {
            return new ActionQuery[size];
        }
    };
}
