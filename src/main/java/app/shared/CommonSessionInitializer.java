/*
 * Builds a BackPressedEvent named "common" with enabled set, type 1 and flag bits 1 and 2, turns
 * it into a CreatePocketResult and passes that to the InstanceCache held in
 * ClassReferenceFactory.instance, creating the cache first if it is null. The lookup and the
 * creation both run under the ClassReferenceFactory class lock, so two constructions here cannot
 * both create the cache.
 */
package app.shared;

import app.form.CountryField;

import app.common.BackPressedEvent;
import app.common.CachedInstance;
import app.common.ClassReferenceFactory;
import app.common.CreatePocketResult;
import app.common.InstanceCache;

public final class CommonSessionInitializer {
    public CommonSessionInitializer(CountryField countryField) {
        String sessionName = "common";
        synchronized (ClassReferenceFactory.class) {
            BackPressedEvent builder = new BackPressedEvent();
            builder.name = sessionName;
            // Bit 1 is ORed in here and bit 2 two lines below, so a flags value that starts at 0
            // ends as 3.
            byte b = (byte) (builder.flags | 1);
            builder.enabled = true;
            builder.flags = (byte) (b | 2);
            builder.type = 1;
            CreatePocketResult pocketCommand = builder.build();
            // The shared cache is created lazily on first use.
            synchronized (ClassReferenceFactory.class) {
                if (ClassReferenceFactory.instance == null) {
                    ClassReferenceFactory.instance = new InstanceCache(null);
                }
                CachedInstance observable =
                        (CachedInstance) ClassReferenceFactory.instance.create(pocketCommand);
            }
        }
    }
}
