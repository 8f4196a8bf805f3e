/*
 * Response that carries only ResultApi's success flag and message.
 */
package com.eltevio.dgc.entity.content;

import com.eltevio.dgc.entity.api.ResultApi;

public class UserActResult extends ResultApi {
}
