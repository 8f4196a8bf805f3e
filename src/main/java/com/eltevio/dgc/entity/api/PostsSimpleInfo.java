/*
 * Gson target for one post in a list. The field names are the JSON keys, so renaming a field
 * without an annotation breaks its mapping. Count types differ: praise_num and read_num arrive as
 * strings, while reply_num and subr_num are ints, and each getter returns its value unchanged.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;
import java.util.Map;

/**
 * 帖子列表中的一条帖子
 */
public class PostsSimpleInfo {
    /**
     * Fields missing from the JSON keep Java defaults, null for strings, lists and maps and 0 for
     * numbers, so any getter can return null or 0.
     */
    private String post_id;
    private String url;
    private String uid;
    private String user_name;
    private String tx_id;
    private int credit;
    private String credit_status;
    private int post_pm;
    private int user_level;
    private List<UserGroup> user_group;
    private String subject;
    private String content_simple;
    private String simple;
    /**
     * Null when the key is absent or null in the JSON, and an empty list when it is an empty
     * array.
     */
    private List<String> img_list;
    private Map<String, String> img_wh;
    private String cover_img_id;
    private int k_status;
    /**
     * Praise and read counts are strings, so parse them before comparing or adding them.
     */
    private String praise_num;
    private int reply_num;
    private int subr_num;
    private String read_num;
    private long create_time;
    /**
     * If passed to PostFlagUtils.parseFlags, this value is read bit by bit; e.g. 5 (binary 101)
     * yields the first and third tag names.
     */
    private int post_flag;
    private String bbs_kind;
    private long x_len;
    private String pay_value;
    private String pay_num;
    private int content_size;
    private int img_size;
    private int file_size;

    public String getPost_id() {
        return post_id;
    }

    public String getUrl() {
        return url;
    }

    public String getUid() {
        return uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getTx_id() {
        return tx_id;
    }

    public int getCredit() {
        return credit;
    }

    public String getCredit_status() {
        return credit_status;
    }

    public int getPost_pm() {
        return post_pm;
    }

    public int getUser_level() {
        return user_level;
    }

    public List<UserGroup> getUser_group() {
        return user_group;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent_simple() {
        return content_simple;
    }

    public String getSimple() {
        return simple;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    public Map<String, String> getImg_wh() {
        return img_wh;
    }

    public String getCover_img_id() {
        return cover_img_id;
    }

    public int getK_status() {
        return k_status;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public int getSubr_num() {
        return subr_num;
    }

    public String getRead_num() {
        return read_num;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getPost_flag() {
        return post_flag;
    }

    public String getBbs_kind() {
        return bbs_kind;
    }

    public long getX_len() {
        return x_len;
    }

    public String getPay_value() {
        return pay_value;
    }

    public String getPay_num() {
        return pay_num;
    }

    public int getContent_size() {
        return content_size;
    }

    public int getImg_size() {
        return img_size;
    }

    public int getFile_size() {
        return file_size;
    }

    /*用户所在的群组标签*/
    public static class UserGroup {
        private String label_name;
        /**
         * Kept as the raw string; nothing here parses or checks it.
         */
        private String label_color;

        public String getLabel_name() {
            return label_name;
        }

        public String getLabel_color() {
            return label_color;
        }
    }
}
