package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the ad SDK's proto Bridge (the ad SDK is served by no registry): one side hands
 * events to the other as a code plus a value set.
 */
public interface Bridge {

    <T> T call(int type, ValueSet values, Class<T> returnType);

    ValueSet values();
}
