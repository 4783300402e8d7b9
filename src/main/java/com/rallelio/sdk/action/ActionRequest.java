/*
 * Keeps the deprecated ActionRequest API callable while discarding its constructor arguments. Each
 * member calls ButtonUtil.printActionsDeprecationMessage and returns a fixed value: null for the
 * pub ref, an empty string for the button id and a new empty ActionQuery for the query.
 */
package com.rallelio.sdk.action;

import com.rallelio.sdk.internal.util.ButtonUtil;

/**
 * Represents a request for actions
 *
 * @deprecated
 */
@SuppressWarnings({ "unused", "deprecation" })
@Deprecated
public class ActionRequest {
    public ActionRequest(String pubRef, ActionQuery query) {
        ButtonUtil.printActionsDeprecationMessage(getClass());
    }

    public String getPubRef() {
        ButtonUtil.printActionsDeprecationMessage(getClass());
        return null;
    }

    public void setPubRef(String pubRef) {
        ButtonUtil.printActionsDeprecationMessage(getClass());
    }

    public String getButtonId() {
        ButtonUtil.printActionsDeprecationMessage(getClass());
        return "";
    }

    public ActionQuery getQuery() {
        ButtonUtil.printActionsDeprecationMessage(getClass());
        return new ActionQuery();
    }
}
