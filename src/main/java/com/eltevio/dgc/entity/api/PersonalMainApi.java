/*
 * Profile response: ResultApi's status and message plus the user's name.
 */
package com.eltevio.dgc.entity.api;

public class PersonalMainApi extends ResultApi {
    private String user_name;

    public String getUser_name() {
        return user_name;
    }
}
