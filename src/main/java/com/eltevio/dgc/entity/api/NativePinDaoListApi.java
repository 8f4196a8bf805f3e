/*
 * Response that carries only ResultApi's success flag and message.
 */
package com.eltevio.dgc.entity.api;

public class NativePinDaoListApi extends ResultApi {
}
