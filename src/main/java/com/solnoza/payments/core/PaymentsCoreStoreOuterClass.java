/*
 * Holds no extensions: registering leaves the given registry unchanged, and the class cannot be
 * instantiated.
 */
package com.solnoza.payments.core;

import com.google.protobuf.ExtensionRegistryLite;

public final class PaymentsCoreStoreOuterClass {
    private PaymentsCoreStoreOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
