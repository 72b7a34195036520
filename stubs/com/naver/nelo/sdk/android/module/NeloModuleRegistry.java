package com.naver.nelo.sdk.android.module;

/**
 * Stands in for the NELO SDK's module registry (the SDK is served by no registry): the optional
 * modules installed beside the SDK. None is installed here, so the list is empty. The member keeps
 * the name the SDK's Kotlin build gives it (internal to the SDK), which its callers use.
 */
public final class NeloModuleRegistry {
    public static final NeloModuleRegistry INSTANCE = new NeloModuleRegistry();

    private NeloModuleRegistry() {
    }

    public String getAggregatedModuleInfo$nelo_sdk_release() {
        return "";
    }
}
