package com.renterio.invite_impl.ui.contacts;

import app.collation.CollatorUtils;

import com.renterio.invite.domain.model.Contact;

import java.util.Comparator;

public final class ContactNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Orders contacts by name through CollatorUtils; arguments that are not Contact throw
        // ClassCastException.
        return CollatorUtils.compare(((Contact) t).getName(), ((Contact) t2).getName());
    }
}
