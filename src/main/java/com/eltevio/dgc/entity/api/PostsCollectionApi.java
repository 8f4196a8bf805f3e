/*
 * Gson target for post lists: one page of posts, the act flags, and not_have, which
 * RecommendFragment reads as the end of the list.
 */
package com.eltevio.dgc.entity.api;

import com.eltevio.dgc.entity.ActFlag;

import java.util.List;

/**
 * 帖子列表（推荐列表）的返回
 */
public class PostsCollectionApi extends ResultApi {
    private boolean not_have;
    private List<PostsSimpleInfo> list;
    private List<ActFlag> act_flags;

    public boolean isNot_have() {
        return not_have;
    }

    public List<PostsSimpleInfo> getList() {
        return list;
    }

    public List<ActFlag> getAct_flags() {
        return act_flags;
    }
}
