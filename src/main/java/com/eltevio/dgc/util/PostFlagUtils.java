/*
 * Turns a post flag bit set into a list of tag names.
 */
package com.eltevio.dgc.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子标签：post_flag 的每一位是一个标签
 */
public class PostFlagUtils {
    private static final String[] FLAG_NAMES = {"置顶", "精华", "热门", "推荐"};

    public static List<String> parseFlags(int postFlag) {
        List<String> flags = new ArrayList<>();
        for (int i = 0; i < FLAG_NAMES.length; i++) {
            // Bit i maps to name i and only the low four bits count; e.g. 6 gives the second and
            // third names.
            if ((postFlag & (1 << i)) != 0) {
                flags.add(FLAG_NAMES[i]);
            }
        }
        return flags;
    }
}
