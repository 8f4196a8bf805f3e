/*
 * Hands out one lazily created Retrofit proxy per API interface: ApiService and ForumApi on the v1
 * host, ChatApi on the cf host. All three getters share one lock on the class.
 */
package com.eltevio.network;

/**
 * api接口的生成工厂
 */
public class ServiceFactory {

    private static volatile ApiService mainService = null;
    private static volatile ForumApi forumService = null;
    private static volatile ChatApi chatService = null;
    /**
     * Created during class initialisation, so both Retrofit instances and the HTTP client are
     * built the first time ServiceFactory is used.
     */
    private static final RetrofitHolder retrofitHolder = new RetrofitHolder();

    public static ApiService getMainService() {
        if (mainService == null) {
            synchronized (ServiceFactory.class) {
                if (mainService == null) {
                    // create() runs under the lock only once; later calls read the volatile field
                    // without locking.
                    mainService = retrofitHolder.getV1Retrofit().create(ApiService.class);
                }
            }
        }
        return mainService;
    }


    public static ForumApi getForumService() {
        if (forumService == null) {
            synchronized (ServiceFactory.class) {
                if (forumService== null) {
                    forumService = retrofitHolder.getV1Retrofit().create(ForumApi.class);
                }
            }
        }

        return forumService;
    }

    public static ChatApi getChatService() {
        if (chatService == null) {
            synchronized (ServiceFactory.class) {
                if (chatService == null) {
                    chatService = retrofitHolder.getCfRetrofit().create(ChatApi.class);
                }
            }
        }

        return chatService;
    }
}
