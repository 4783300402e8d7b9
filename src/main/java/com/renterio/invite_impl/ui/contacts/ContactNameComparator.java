package com.renterio.invite_impl.ui.contacts;

import kotlin.comparisons.ComparisonsKt;

import com.renterio.invite.domain.model.Contact;

import java.util.Comparator;

public final class ContactNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Orders contacts by name (compareValues); arguments that are not Contact throw
        // ClassCastException.
        return ComparisonsKt.compareValues(((Contact) t).getName(), ((Contact) t2).getName());
    }
}
