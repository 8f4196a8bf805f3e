/*
 * A single lifecycle value, DESTROY, at which requests tied to a Fragment are ended.
 */
package com.eltevio.network.lifecycle;

/**
 * Fragment 生命周期事件，用于在该事件到来时结束请求
 */
public enum FragmentEvent {
    DESTROY
}
