package com.eltevio.network;

/**
 * 聊天服务接口（cf 服务器）
 */
public interface ChatApi {
}
