package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the ad SDK's proto ValueSet (the ad SDK is served by no registry): values read back
 * by integer key. Built by valueset.ValueSetBuilder.
 */
public interface ValueSet {

    boolean booleanValue(int key);

    int intValue(int key);

    <T> T objectValue(int key, Class<T> type);
}
