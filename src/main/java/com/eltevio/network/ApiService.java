/*
 * Declares the client contract for the app's backend. Retrofit generates an implementation from
 * it: each method becomes one HTTP POST, built from its arguments, and the reply is turned into
 * the declared entity type. Most methods send form-encoded fields named by their @Field
 * annotations, while the two upload methods send a multipart body. Every request path joins one of
 * the constant prefixes declared first with an action name, so every annotated method depends on
 * those shared prefixes. Each call returns a cold RxJava Observable, so nothing is sent until it
 * is subscribed, and each new subscription sends the request again.
 */
package com.eltevio.network;

import okhttp3.MultipartBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

/**
 * <p>
 * 说明:与服务通信的接口
 * </p>
 */
public interface ApiService {
    /**
     * 注意：所有的请求都是post请求
     */

    /**
     * 用户接口(sns)
     */
    String SERVICE_SNS = "wwwi?secret_key=YOUR_SECRET_KEY&action=sns/";

    /**
     * Each prefix is a relative path. It ends in an open action query value, and the method
     * annotation appends the action name to it. For example, getAppCallbackInfo uses the path
     * "wwwi?...&action=cbm/get_app_cb_info". Because the string does not start with a scheme,
     * Retrofit resolves it against the base URL the Retrofit instance was built with, and keeps
     * the query string as written. This prefix is used only by getAppCallbackInfo. That method
     * sends phone_uid, app_kind and is_app_req and parses the reply as ResultApi.
     */
    String SERVICE_CBM = "wwwi?secret_key=YOUR_SECRET_KEY&action=cbm/";

    String SERVICE_APP = "wwwi?secret_key=YOUR_SECRET_KEY&action=app/";

    /**
     * The trailing slash is part of the action value, and the method strings are appended with no
     * separator. Dropping the slash would fuse the segments: SERVICE_BASE + "login_app_comm2"
     * would become "action=clogin_app_comm2", a different action. This prefix groups account
     * operations: app and website login, automatic registration, the password change and reset,
     * the registration check, reading and editing user info, nearby users and the contact import.
     * It also covers the six feed and reminder lists, which all page with begin and plen. For
     * example, begin 40 with plen 20 asks for 20 entries starting at position 40.
     */
    String SERVICE_BASE = "wwwi?secret_key=YOUR_SECRET_KEY&action=c/";

    String SERVICE_COMM = "wwwi?secret_key=YOUR_SECRET_KEY&action=comm/";

    /**
     * This prefix serves most of the post, channel-class, search, review, reply and activity
     * endpoints. Almost all of them page with begin and plen. getNewHots, getActs and getBbsActs
     * page with index and size instead. getBbsActs sends its Java parameter named begin under the
     * field name "index", so the field names, not the parameter names, decide what the server
     * reads. Boolean need_flag values are sent as the text "true" or "false". need_imgs and
     * need_whs are Strings in most methods, so callers supply their exact text, but in getNewHots
     * they are booleans.
     */
    String SERVICE_BBS = "wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/";

    /**
     * Two methods post to the same send_c_sms action with phone, ibg_kind, type and s_secret_key.
     * sendWithdrawSmsCode also sends a from field and parses the reply as WithdrawSMSCodeApi,
     * while sendSmsCodeWithType parses it as ResultApi. The converter maps the same reply onto
     * whichever type the called method declares, so fields missing from that type are not read.
     * sendSms instead posts to send_c_sms2 with a single key field and no separate phone or type
     * fields.
     */
    String SERVICE_SMS = "wwwi?secret_key=YOUR_SECRET_KEY&action=sms/";

    String SERVICE_CIRCLE = "wwwi?secret_key=YOUR_SECRET_KEY&action=circle/";

    /**
     * This prefix covers channel endpoints: the recommended list, the user's own list in two
     * forms, interest and authenticated channels, saving the followed list, and setting or
     * removing channel managers. user_pindaolist takes an int ver while user_pindaolist2 takes
     * only uid, and the two parse different types (CloudPinDaoApi and SectionNewsApi). Picking the
     * wrong one changes the reply shape. saveUserPinDaoList sends the whole list as one string in
     * the list field, so the caller serializes it before the call.
     */
    String SERVICE_PINDAO = "wwwi?secret_key=YOUR_SECRET_KEY&action=pindao/";

    String SERVICE_SYS_INFO = "wwwi?secret_key=YOUR_SECRET_KEY&action=sys_info/";
    /**
     * Two methods use this prefix. getAppPushCount reads the push count for an app_kind.
     * postImPush sends a post's id, subject and content from uid to to_uid. The IM host lookup
     * itself goes through SERVICE_APP rather than this prefix, so push-related calls are split
     * across two prefixes.
     */
    String SERVICE_IM_PUSH = "wwwi?secret_key=YOUR_SECRET_KEY&action=im_push/";

    String SERVICE_CF = "https://cf.example/currency/";

    /**
     * 登录应用
     *
     * @param info 登录信息串
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "login_app_comm2")
    Observable<LoginAutoApi> loginApp(@Field("key") String info);

    /**
     * 自动注册
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "regist_auto_new")
    Observable<LoginAutoApi> registerAuto(@Field("key") String key);

    /**
     * 修改用户密码
     *
     * @param oldPwd   原密码
     * @param newPwd   新密码
     * @param phoneUid 用户id
     * @return 修改密码结果信息
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "mod_user_pwd")
    Observable<ResultApi> modifyUserPassword(@Field("pwd") String oldPwd, @Field("new_pwd") String newPwd,
                            @Field("phone_uid") String phoneUid);

    /**
     * 获取用户Session id
     */
    @FormUrlEncoded
    @POST(SERVICE_COMM + "get_udid_session")
    Observable<SessionIdApi> getUdidSession(@Field("udid") String udid, @Field("safe_md5") String safeMd5);

    /**
     * This posts to the same "new_class_api" action as getChannelClassList, but sends class_id and
     * paging fields and parses the reply as PinDaoListApi. The "op" value decides which kind of
     * reply the server gives, so it must match the expected return type. As elsewhere in this
     * interface, plen is a count, not an end position. For example, begin 20 with plen 10 asks for
     * the 10 items that start at position 20.
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "new_class_api")
    Observable<PinDaoListApi> getNewClassList(@Field("op") String op, @Field("class_id") String id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST(SERVICE_SMS + "send_c_sms")
    Observable<ResultApi> sendSmsCodeWithType(@Field("phone") String phone, @Field("ibg_kind") String kind, @Field("type") String type, @Field("s_secret_key") String secretKey);

    /**
     * 获取短信验证码(带来源)
     */
    @FormUrlEncoded
    @POST(SERVICE_SMS + "send_c_sms")
    Observable<WithdrawSMSCodeApi> sendWithdrawSmsCode(@Field("phone") String phone, @Field("ibg_kind") String kind, @Field("type") String type,
                                      @Field("s_secret_key") String secretKey, @Field("from") String from);

    /**
     * 获取圈成员列表
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "bbs_index_mems2")
    Observable<SectionMemsApi> getBbsIndexMembers(@Field("id") String id, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat,
                                 @Field("addr") String addr, @Field("begin") int beginIndex, @Field("plen") int num);

    /**
     * 获取圈访客列表
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "bbs_index_visitors")
    Observable<SectionMemsApi> getBbsIndexVisitors(@Field("id") String id, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat,
                                  @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取帖子访客列表
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Field("post_id") String postId, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat,
                              @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);


    /**
     * 获取用户详细信息
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoDetail(@Field("uid") String uid, @Field("to_uid") String toUid,
                                 @Field("gps_lng") String longitude, @Field("gps_lat") String latitude,
                                 @Field("addr") String address);

    /**
     * 上传TXID
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "save_tx_imgid")
    Observable<ResultApi> saveTxImgId(@Field("uid") String uid, @Field("img_id") String imgId);

    @FormUrlEncoded
    @POST
    Observable<TipsApi> getTipsFromUrl(@Url String url, @Field("ver") String ver);

    /**
     * 上传UDID等信息
     */
    @FormUrlEncoded
    @POST(SERVICE_COMM + "get_udid_info")
    Observable<UDIDInfoApi> uploadUdidInfo(@Field("ibg_kind") String ibg_kind, @Field("imei") String imei, @Field("imsi") String imsi, @Field("serial_num") String serial_num,
                          @Field("android_id") String android_id, @Field("mac") String mac, @Field("ibg_ver") int ibg_ver,
                          @Field("m") String m, @Field("model") String model, @Field("sdk_ver") String sdk_ver, @Field("moudle") String moudle);

    /**
     * 获取用户全部状态
     */
    @FormUrlEncoded
    @POST(SERVICE_COMM + "user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app, @Field("uid") String uid);

    /**
     * 获取游客、访客列表
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "get_visitors")
    Observable<SectionMemsApi> getVisitors(@Field("to_uid") String toUid,
                          @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat,
                          @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取推荐频道列表
     */
    @FormUrlEncoded
    @POST(SERVICE_PINDAO + "get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getRecommendPinDaoList(@Field("s_ibg_kind") String appkind);

    /**
     * 获取首页图片
     */
    @FormUrlEncoded
    @POST(SERVICE_APP + "app_main_img_post")
    Observable<HomeImgsApi> getHomeImgs(@Field("s_ibg_kind") String appkind);

    /**
     * 向指定地址提交数据
     */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> postToUrl(@Url String url, @Field("data") String data);

    /**
     * 获取用户pm信息
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "user_pm")
    Observable<PmApi> getUserPm(@Field("uid") String uid);

    /**
     * 获取附近的用户
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "nearby_users")
    Observable<NearUsersApi> getNearbyUsers(@Field("uid") String uid, @Field("app_kind") String appKind, @Field("begin") int begin,
                           @Field("plen") int plen);

    /**
     * 导入通讯录
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "telephony_import")
    Observable<ResultApi> importTelephony(@Field("uid") String uid, @Field("app_kind") String appKind, @Field("list") String list);

    /**
     * 获取Apps信息
     */
    @FormUrlEncoded
    @POST(SERVICE_APP + "app_info")
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String appCode);

    /**
     * 获取应用链接列表
     */
    @FormUrlEncoded
    @POST(SERVICE_APP + "app_link_list")
    Observable<DiscoverApi> getAppLinks(@Field("app_kind") String appKind);

    /**
     * 搜索应用
     */
    @FormUrlEncoded
    @POST(SERVICE_APP + "app_search")
    Observable<SearchApi> searchApps(@Field("ibg_kind") String ibgKind, @Field("title") String title);

    /**
     * 获取推送数量
     */
    @FormUrlEncoded
    @POST(SERVICE_IM_PUSH + "app_push_count")
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String appKind);

    /**
     * 获取IM服务器信息
     */
    @FormUrlEncoded
    @POST(SERVICE_APP + "get_im_host")
    Observable<ImHostInfoApi> getImHost(@Field("key") String key, @Field("app_kind") String appKind, @Field("uid") String uid);

    /**
     * 获取应用回调信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_CBM + "get_app_cb_info")
    Observable<ResultApi> getAppCallbackInfo(@Field("phone_uid") String phoneUid, @Field("app_kind") String appid, @Field("is_app_req") String flag);

    /**
     * 检查用户是否注册
     *
     * @param name 用户名或手机号
     * @param code 应用标识
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "is_registed")
    Observable<ResultApi> checkRegistered(@Field("phone") String name, @Field("app_kind") String code);

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST(SERVICE_SMS + "send_c_sms2")
    Observable<ResultApi> sendSms(@Field("key") String key);

    /**
     * 获取应用设置
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_APP + "get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Field("app_kind") String appKind, @Field("is_app") String isApp, @Field("imei") String imei);

    /**
     * This overload posts to the same search_users action as the four-argument version below. Java
     * picks between them by argument count. With three arguments no app_kind field is sent, and
     * the reply is parsed as SectionMemsApi. With four arguments app_kind is sent too, and the
     * reply is parsed as SearchFriendApi. Both page with begin and len, not plen. For example,
     * begin 0 with len 20 returns the first 20 matches, and the next page starts at begin 20.
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "search_users")
    Observable<SectionMemsApi> searchUsers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len);

    /**
     * 搜索用户
     *
     * @param key   搜索的关键字
     * @param begin 开始位置
     * @param len   个数
     * @param appid appid
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "search_users")
    Observable<SearchFriendApi> searchUsers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len, @Field("app_kind") String appid);

    /**
     * 设置app管理员
     */
    @FormUrlEncoded
    @POST(SERVICE_APP + "app_set_manager")
    Observable<ResultApi> setAppManager(@Field("app_kind") String appid, @Field("uid") String uid, @Field("m_uid") String mid);

    /**
     * 更新appcount
     */
    @FormUrlEncoded
    @POST(SERVICE_APP + "update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String appid, @Field("str") String str);

    /**
     * 删除app管理员
     */
    @FormUrlEncoded
    @POST(SERVICE_APP + "app_del_manager")
    Observable<ResultApi> deleteAppManager(@Field("app_kind") String appid, @Field("uid") String uid, @Field("m_uid") String mid);

    /**
     * 设置频道管理员
     */
    @FormUrlEncoded
    @POST(SERVICE_PINDAO + "pd_manager_set")
    Observable<ResultApi> setPinDaoManager(@Field("phone_uid") String phoneUid, @Field("uid") String uid, @Field("kind_id") String kindId);

    /**
     * 删除频道管理员
     */
    @FormUrlEncoded
    @POST(SERVICE_PINDAO + "pd_manager_del")
    Observable<ResultApi> deletePinDaoManager(@Field("phone_uid") String phoneUid, @Field("uid") String uid, @Field("kind_id") String kindId);

    /**
     * 获取圈信息
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "bbs_info")
    Observable<SectionMainApi> getBbsInfo(@Field("id") String appid, @Field("uid") String uid,
                         @Field("gps_lng") String lng, @Field("gps_lat") String lat);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Field("phone_uid") String uid, @Field("all_info") String allInfo);

    /**
     * 获取圈中帖子
     * id          所属点
     * begin       开始位置
     * plen        长度
     * need_flag   是否返回flag
     * need_imgs   是否返回imgs
     * need_whs    是否返回whs
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "new_bbs_posts2")
    Observable<PostsCollectionApi> getNewBbsPosts2(@Field("id") String appid, @Field("begin") int beginIndex,
                                  @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                          @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获取圈中帖子
     * id          所属点
     * begin       开始位置
     * plen        长度
     * need_flag   是否返回flag
     * need_imgs   是否返回imgs
     * need_whs    是否返回whs
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPostsImg(@Field("id") String appid, @Field("begin") int beginIndex,
                                    @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                            @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获取圈中帖子
     *
     * @param appid
     * @param beginIndex 初始位置
     * @param plen
     * @param need_imgs
     * @param need_whs
     * @param need_flag
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "new_bbs_posts")
    Observable<PostsCollectionApi> getNewBbsPosts(@Field("id") String appid, @Field("begin") int beginIndex,
                                 @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                         @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获取附近的圈帖子
     * id      所属点
     * begin   开始位置
     * plen    长度
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "around_bbs_post")
    Observable<PostsCollectionApi> getAroundBbsPosts(@Field("id") String appid, @Field("begin") int beginIndex,
                                    @Field("plen") int num);

    /**
     * 获取最新热门帖子
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "get_new_hots2")
    Observable<PostsCollectionApi> getNewHots(@Field("ibg_kind") String ibgKind, @Field("need_img") boolean needImg,
                             @Field("need_imgs") boolean needImgs, @Field("need_whs") boolean needWhs,
                             @Field("index") int index, @Field("size") int size);

    /**
     * 根据地址获取帖子
     * app_kind    所属点
     * day         天数
     * flag        类别
     * gps_lng     当前gps经度
     * gps_lat     当前gps纬度
     * begin       第一帖的顺序编号,从0开始
     * plen        获取帖子数目
     * need_flag   是否返回flag
     * need_imgs   是否返回imgs
     * need_whs    是否返回whs
     * addr        地址
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsImgs(@Field("app_kind") String appKind, @Field("day") int day,
                                  @Field("flag") String flag, @Field("gps_lng") String longitude,
                                  @Field("gps_lat") String latitude, @Field("begin") int begin,
                          @Field("plen") int length, @Field("need_imgs") String need_imgs,
                          @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs,
                          @Field("addr") String addr);

    /**
     * 获取最新帖子
     *
     * @param day
     * @param flag
     * @param beginIndex
     * @param plen
     * @param need_imgs
     * @param need_whs
     * @param need_flag
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsAction(@Field("app_kind") String app_kind, @Field("day") int day,
                                    @Field("flag") String flag,
                            @Field("begin") int beginIndex, @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                            @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获取频道标签帖子
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "bbs_tag_post2")
    Observable<PostsCollectionApi> getBbsTagPosts(@Field("app_kind") String app_kind, @Field("kind_id") String kind_id,
                                 @Field("tag") int tag, @Field("begin") int begin, @Field("plen") int plen,
                         @Field("need_flag") boolean need_flag);

    /**
     * 获取热门帖子
     *
     * @param day
     * @param flag
     * @param beginIndex
     * @param plen
     * @param need_imgs
     * @param need_whs
     * @param need_flag
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "hot_posts2")
    Observable<PostsCollectionApi> getHotPosts2(@Field("app_kind") String appid, @Field("day") int day,
                               @Field("flag") String flag,
                       @Field("begin") int beginIndex, @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                       @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 搜索频道列表
     * key 关键字
     * app_kind 所属app
     * begin 开始位置
     * plen 个数
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "bbs_kinds_query2")
    Observable<PinDaoListApi> searchBbsKinds(@Field("key") String query, @Field("app_kind") String appKind, @Field("begin") int beginIndex,
                            @Field("plen") int num);

    /**
     * 按标题搜索频道
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "kind_search")
    Observable<KindsSearchListApi> searchKinds(@Field("title") String title, @Field("app_kind") String appKind, @Field("begin") int begin,
                              @Field("plen") int plen);

    /**
     * 按标题搜索帖子
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "post_search2")
    Observable<PostsSearchListApi> searchPosts(@Field("title") String title, @Field("app_kind") String appKind, @Field("begin") int begin,
                              @Field("plen") int plen);

    /**
     * 获取自己关注的频道列表
     *
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_PINDAO + "user_pindaolist2")
    Observable<SectionNewsApi> getUserPinDaoList2(@Field("uid") String uid);

    /**
     * 获取关注的频道列表
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "follow_kind_list")
    Observable<SectionNewsApi> getFollowKindList(@Field("uid") String uid);

    /**
     * 获取感兴趣的频道列表
     */
    @FormUrlEncoded
    @POST(SERVICE_PINDAO + "get_interest_kind")
    Observable<SectionNewsApi> getInterestKinds(@Field("app_kind") String appKind);

    /**
     * 获取认证频道列表
     */
    @FormUrlEncoded
    @POST(SERVICE_PINDAO + "get_auth_pindao")
    Observable<AuthenticationApi> getAuthPinDao(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 保存自己关注的频道列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_PINDAO + "save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserPinDaoList(@Field("uid") String uid, @Field("list") String huaShuo);

    /**
     * 获取云频道列表
     *
     * @param uid
     * @param ver
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_PINDAO + "user_pindaolist")
    Observable<CloudPinDaoApi> getUserPinDaoList(@Field("uid") String uid, @Field("ver") int ver);

    /**
     * 获取频道分类列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "new_class_api")
    Observable<ChannelClassListApi> getChannelClassList(@Field("op") String op, @Field("app_kind") String appKind);

    /**
     * 获取圈中热门帖子
     * id          所属点
     * begin       第一帖的顺序编号,从0开始
     * plen        获取帖子数目
     * need_flag   是否返回flag
     * need_imgs   是否返回imgs
     * need_whs    是否返回whs
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts2(@Field("id") String id, @Field("begin") int begin,
                                  @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                          @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获取圈中热门帖子
     * id          所属点
     * begin       第一帖的顺序编号,从0开始
     * plen        获取帖子数目
     * need_flag   是否返回flag
     * need_imgs   是否返回imgs
     * need_whs    是否返回whs
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPostsImg(@Field("id") String id, @Field("begin") int begin,
                                   @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                           @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获取圈中审核帖子
     * uid 用户id
     * app_kind 所属app
     * id 所属点
     * begin 第一帖的顺序编号,从0开始
     * plen 获取帖子数目
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "bbs_auth_posts")
    Observable<AuthInfoApi> getBbsAuthPosts(@Field("uid") String uid, @Field("app_kind") String appkind,
                           @Field("id") String id, @Field("begin") int begin,
                           @Field("plen") int plen);

    /**
     * 获取审核通知帖子
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "bbs_auth_notice_post")
    Observable<AuthInfoApi> getBbsAuthNoticePosts(@Field("id") String id, @Field("app_kind") String appKind,
                                 @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 审核帖子
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "auth_post")
    Observable<ResultApi> authPost(@Field("post_id") String postId, @Field("app_kind") String appKind, @Field("uid") String uid,
                  @Field("reason") String reason, @Field("auth_status") String authStatus);

    /**
     * 获取圈中热门和精华帖子
     * begin   起始位置
     * plen    长度
     * need_xxx 是否需要这么字段
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotAndGoodBbsPosts(@Field("id") String appid, @Field("begin") int beginIndex,
                                        @Field("plen") int num,
                                @Field("need_imgs") String need_imgs,
                                @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获取用户发布的帖子
     *
     * @param uid 请求用户
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "user_posts")
    Observable<PostsCollectionApi> getUserPosts(@Field("uid") String uid, @Field("gps_lng") String gps_lng,
                               @Field("gps_lat") String gps_lat, @Field("addr") String addr,
                       @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs);


    /**
     * 获取会话列表
     *
     * @param uid 请求用户
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "user_msgs")
    Observable<ChatMsgApi> getUserMsgs(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取聊天记录列表(聊天列表)
     *
     * @param uid
     * @param toUid
     * @param begin
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "get_msgs")
    Observable<ChatRecord> getMessages(@Field("uid") String uid, @Field("to_uid") String toUid,
                      @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取用户系统信息列表
     *
     * @param uid
     * @param app_kind
     * @param begin
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_SYS_INFO + "user_sys_info_list")
    Observable<SystemInfoApi> getUserSysInfoList(@Field("uid") String uid, @Field("app_kind") String app_kind,
                                @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取好友请求列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "get_mkf_reqs")
    Observable<FriendRequestList> getFriendRequests(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * 获取好友
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "good_friends")
    Observable<AddressBookApi> getGoodFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * 获取陌生朋友
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * 获取网络好友
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "net_friends")
    Observable<AddressBookApi> getNetFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * 删除好友
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "del_friend")
    Observable<ResultApi> deleteFriend(@Field("uid") String uid, @Field("to_uid") String toUid);

    /**
     * 获取用户信用
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    /**
     * 获取用户任务
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);

    /**
     * 发送好友请求
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "make_friend_req")
    Observable<MakeFriendsApi> sendMakeFriendRequest(@Field("uid") String uid, @Field("to_uid") String toUid, @Field("flag") int flag);

    /**
     * 发送好友回应
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "rsp_mkf_req")
    Observable<AddFriendApi> respondFriendRequest(@Field("uid") String uid, @Field("mf_id") String mfId, @Field("check") int check);

    /**
     * 禁言应用用户
     */
    @FormUrlEncoded
    @POST(SERVICE_APP + "app_user_shutup")
    Observable<ResultApi> shutUpAppUser(@Field("app_kind") String appKind, @Field("app_uid") String appUid, @Field("uid") String uid, @Field("user_name") String userName, @Field("disable_time") long disableTime, @Field("msg") String msg);

    /**
     * 取消禁言应用用户
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_APP + "app_shutup_cancel")
    Observable<ResultApi> cancelAppShutUp(@Field("app_kind") String appKind, @Field("app_uid") String appUid, @Field("uid") String uid);

    /**
     * 上传图片
     */
    @Multipart
    @POST(SERVICE_COMM + "comm_up_img&app_kind=YOUR_APP_KIND")
    Observable<CommUpImgApi> uploadCommImg(@Part MultipartBody.Part file);

    /**
     * 上传音频
     */
    @Multipart
    @POST(SERVICE_COMM + "up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part file);

    /**
     * 更新用户信息
     *
     * @param name  用户name
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "mod_user_info")
    Observable<ResultApi> modifyUserInfo(@Field("phone") String phone, @Field("name") String name, @Field("phone_uid") String phoneUid,
                      @Field("code") String code, @Field("app_kind") String appKind);


    /**
     * 网站登录
     *
     * @param name       用户名或手机号
     * @param password   密码字段
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String name, @Field("pwd") String password, @Field("app_kind") String type,
                         @Field("imei") String safeSecret, @Field("mac") String macSecret);

    /**
     * 发送聊天消息
     *
     * @param to_uid 目标用户ID
     * @param uid    用户ID
     */
    @FormUrlEncoded
    @POST(SERVICE_SNS + "send_msg")
    Observable<ChatMsg> sendMessage(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("msg") String msg, @Field("xid") String xid, @Field("xlen") long xlen, @Field("xkind") String xkind, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 推送帖子
     */
    @FormUrlEncoded
    @POST(SERVICE_IM_PUSH + "post_im_push")
    Observable<ResultApi> postImPush(@Field("post_id") String postId, @Field("subject") String subject, @Field("content") String content, @Field("app_kind") String appKind, @Field("uid") String uid, @Field("to_uid") String toUid);


    /**
     * 重置用户密码
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "reback_user_pwd")
    Observable<ResultApi> resetUserPassword(@Field("phone") String phone, @Field("is_self") String isSelf,
                           @Field("new_pwd") String newPwd, @Field("app_kind") String type, @Field("sms_code") String smsCode);

    /**
     * 发送评论
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "new_reply_plus")
    Observable<ResultApi> addReply(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid,
                  @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 删除圈活动
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op,
                                @Field("act_kind") int act_kind);
    /**
     * 查询名片
     *
     * @param uid 请求用户
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_CIRCLE + "query_card")
    Observable<CardApi> queryCard(@Field("uid") String uid);

    /**
     * 保存名片
     */
    @FormUrlEncoded
    @POST(SERVICE_CIRCLE + "save_card")
    Observable<ResultApi> saveCard(@Field("uid") String uid, @Field("name") String name, @Field("qq") String qq,
                  @Field("phone") String phone, @Field("email") String email, @Field("home_addr") String homeAddr,
                  @Field("desc") String desc);

    /**
     * 获取评论提醒
     *
     * @param uid 请求用户
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "user_reply_aware")
    Observable<TrendsInfo> getUserReplyAware(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取点赞提醒
     *
     * @param uid 请求用户
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "user_praise_aware")
    Observable<TrendsInfo> getUserPraiseAware(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取用户动态列表
     *
     * @param uid 请求用户
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "user_feeds_sec")
    Observable<TrendsInfo> getUserFeeds(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取用户动态来源列表
     *
     * @param uid 请求用户
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "user_feeds_src")
    Observable<TrendsInfo> getUserFeedsSrc(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取用户发送的动态列表
     *
     * @param uid 请求用户
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "user_feeds_me")
    Observable<TrendsInfo> getUserFeedsMe(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取朋友圈动态列表
     *
     * @param uid 请求用户
     * @return
     */
    @FormUrlEncoded
    @POST(SERVICE_BASE + "user_friend_feeds_sec")
    Observable<TrendsInfo> getUserFriendFeeds(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取货币信息
     */
    @FormUrlEncoded
    @POST(SERVICE_CF + "currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String appKind, @Field("currency_type") String currencyType);

    /**
     * 获取活动列表
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "get_acts")
    Observable<GetActsApi> getActs(@Field("ibg_kind") String ibgKind, @Field("index") int index, @Field("size") int size,
                  @Field("need_imgs") String needImgs, @Field("need_whs") String needWhs);

    /**
     * 获取圈活动列表
     *
     * @param uid  用户id
     * @param act_kind 活动类型
     * @param begin      活动起始位置
     * @param size      活动个数
     */
    @FormUrlEncoded
    @POST(SERVICE_BBS + "bbs_acts")
    Observable<ActsApi> getBbsActs(@Field("uid") String uid, @Field("op") int op, @Field("act_kind") String act_kind, @Field("index") int begin, @Field("size") int size);
}
