package com.eltevio.network;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.NetRequestResult;
import com.eltevio.dgc.entity.content.PayHistory;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.TemplateContentResult;
import com.eltevio.dgc.entity.content.UploadFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;

import rx.Observable;

public interface ForumApi {

    /**
     * 获取频道列表
     *
     * @param k_status 获取类型标志
     * @param app_kind 应用编号
     * @param kind_id  频道编号
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=pindao/get_kind_by_kstatus")
    Observable<MoveChannelApi> getKindByStatus(@Field("k_status") int k_status, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * 添加文件
     */
    @Multipart
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=upload/files")
    Observable<UploadFileResult> uploadFile(@Part MultipartBody.Part file,
                                             @Part("app_kind") RequestBody app_kind,
                                             @Part("uid") RequestBody uid,
                                             @Part("file_name") RequestBody file_name,
                                             @Part("file_md5") RequestBody file_md5);

    /**
     * The whole payload travels as the single form field "data"; its format is set by the caller.
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=upload/get_signa")
    Observable<DownloadFileInfoResult> getUploadSignature(@Field("data") String data);

    /**
     * 查询用户创建频道的权限
     *
     * @param app_kind 应用编号
     * @param k_status 频道状态
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=pindao/get_create_kind_limit")
    Observable<NetRequestResult> getCreateKindLimit(@Field("app_kind") String app_kind, @Field("k_status") int k_status);

    /**
     * begin and len page through the replies. getLastReplies takes the same three fields but
     * targets the post_last_replys action.
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> getPostReplies(@Field("post_id") String post_id, @Field("begin") int begin, @Field("len") int len);
    
    /**
     * 删除帖子
     *
     * @param post_id 帖子ID
     * @param uid     删除者用户ID
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/del_post")
    Observable<NetRequestResult> deletePost(@Field("post_id") String post_id, @Field("uid") String uid);

    /**
     * act_kind selects which kind of action is returned. deleteBbsAct and addBbsAct take the same
     * act_kind.
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/get_user_acts")
    Observable<UserActResult> getUserActs(@Field("post_id") String post_id, @Field("uid") String uid, @Field("act_kind") int act_kind);
    
    /**
     * 取消用户行为
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_act_del")
    Observable<NetRequestResult> deleteBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int act_kind);
    
    /**
     * 对帖子进行推荐处理
     *
     * @param post_id         帖子ID
     * @param uid             操作者用户ID
     * @param sort_num        排序号
     * @param subject         推荐标题
     * @param begin_time      置顶开始时间
     * @param end_time        置顶结束时间
     * @param tips            推荐描述
     * @param url             推荐连接
     * @param img_id          推荐图片ID
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/top_post_recommend_and_set")
    Observable<NetRequestResult> setTopPostRecommend(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type, @Field("top_flag") int top_flag, @Field("sort_num") int sort_num, @Field("subject") String subject, @Field("begin_time") String begin_time, @Field("end_time") String end_time, @Field("tips") String tips, @Field("url") String url, @Field("img_id") String img_id);
    
    /**
     * 对帖子进行排序处理
     *
     * @param post_id  帖子ID
     * @param uid      操作者用户ID
     * @param sort_num 排序号
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/top_post_sort")
    Observable<NetRequestResult> sortTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type, @Field("op") String op, @Field("sort_num") int sort_num, @Field("top_flag") int top_flag);
    
    /**
     * 删除点赞.
     *
     * @param support_id    点赞ID
     * @param be_praised_uid 被赞者用户编号
     * @param praise_uid     赞者用户编号
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_praise_del")
    Observable<NetRequestResult> deletePraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid, @Field("praise_uid") String praise_uid, @Field("praise_kind") int praise_kind);
    
    /**
     * 设置用户行为
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_act_add")
    Observable<NetRequestResult> addBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("owner_uid") String owner_uid, @Field("op") int op, @Field("reason") String reason, @Field("act_kind") int act_kind);
    
    /**
     * 添加点赞
     *
     * @param support_id    点赞ID
     * @param be_praised_uid 被赞者用户编号
     * @param praise_uid     赞者用户编号
     * @param praise_kind   点赞种类
     * @param addr          用户位置
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_praise_add")
    Observable<NetRequestResult> addPraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid, @Field("praise_uid") String praise_uid, @Field("praise_kind") int praise_kind, @Field("addr") String addr, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);
    
    /**
     * 设置频道帖子模板
     *
     * @param app_kind 应用编号
     * @param uid      账户用户编号
     * @param kind_id  频道编号
     * @param post_id  帖子编号
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_kind_post_set_temp")
    Observable<NetRequestResult> setKindPostTemp(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("kind_id") String kind_id, @Field("post_id") String post_id);

    /**
     * 分享贴子
     * @param uid //分享帖子的用户编号
     * @param app_kind //项目编号
     * @param kind_id //频道编号
     * @param post_id//帖子编号
     * @param post_uid//发布帖子的用户编号
     * @param flag // 帖子属性
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=c/share_post")
    Observable<LevelPointsResultApi> sharePost(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id, @Field("post_id") String post_id, @Field("post_uid") String post_uid, @Field("flag") int flag);

    /**
     * 创建频道（话说模式）
     *
     * @param app_kind         app_kind 应用编号
     * @param uid              账户编号
     * @param name             频道名称
     * @param desc             频道描述
     * @param img_id           频道图标
     * @param k_status         频道状态
     * @param rates            频道费率
     * @param gps_lng          Gps经度
     * @param gps_lat          Gps纬度
     * @param loc_addr         频道地址
     * @param label_name       频道标签名称
     * @param label_color      频道标签颜色
     * @param refund_time      频道关闭退款时间
     * @param kind_auth        频道权限
     * @param remittance_time  频道汇款时间
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=pindao/new_create_huashuo_pd")
    Observable<CreateChannelResult> createChannel(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("name") String name,
            @Field("desc") String desc, @Field("img_id") String img_id, @Field("k_status") int k_status, @Field("rates") String rates, 
            @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("loc_addr") String loc_addr, @Field("label_name") String label_name, 
            @Field("label_color") String label_color, @Field("kind_auth") int kind_auth, @Field("refund_time") int refund_time, @Field("remittance_time") int remittance_time);

    /**
     * The Java names long0 and lat0 are sent as gps_lng and gps_lat. xlen is a long and is sent as
     * its decimal text.
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/new_reply_plus")
    Observable<ReplyPostResult> replyPost(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid, @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen, @Field("gps_lng") String long0, @Field("gps_lat") String lat0, @Field("addr") String addr);

    /**
     * Replies to a reply, keyed by reply_id instead of post_id. The location fields use the same
     * names as in replyPost.
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/post_sub_reply")
    Observable<ReplyCommentResult> replySubReply(@Field("reply_id") String reply_id, @Field("content") String content, @Field("uid") String uid, @Field("gps_lng") String long0, @Field("gps_lat") String lat0, @Field("addr") String addr);

    /**
     * 编辑帖子
     *
     * @param user_id 用户ID
     * @param uid  帖子作者用户编号
     * @param subject 帖子标题
     * @param content 帖子内容
     * @param post_id 帖子ID
     * @param xid 音频编号
     * @param xkind 音频类型
     * @param xlen 音频长度
     * @param simple 录音简述
     * @param pay_value 付费设置
     * @param img_ids 涉及到的图片ID列表
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/edit_post_plus")
    Observable<PublicPostResult> editPost(@Field("user_id") String user_id, @Field("uid") String uid, @Field("subject") String subject,
                                          @Field("content") String content, @Field("post_id") String post_id, @Field("xid") String xid, 
                                          @Field("xkind") String xkind, @Field("xlen") long xlen, @Field("simple") String simple, 
                                          @Field("pay_value") String pay_value, @Field("preImgs") String img_ids, @Field("post_num") int post_num);

    /**
     *  发布帖子
     *  
     * @param uid 帖子作者用户编号
     * @param subject 帖子标题
     * @param content 帖子内容
     * @param kind_id 频道编号
     * @param gps_lng GPS经度
     * @param gps_lat GPS 纬度
     * @param addr 用户地址
     * @param img_id 图片ID
     * @param xid 音频编号
     * @param xkind 音频类型
     * @param xlen 音频时长
     * @param nm_post 是否匿名发帖
     * @param simple 录音简述
     * @param pay_value 付费设置
     * @param img_ids 涉及到的图片ID列表
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/new_post_plus")
    Observable<PublicPostResult> createPost(@Field("uid") String uid, @Field("subject") String subject, @Field("content") String content,
                                      @Field("kind_id") String kind_id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr,
                                      @Field("img_id") String img_id, @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen,
                                      @Field("nm_post") String nm_post, @Field("simple") String simple, @Field("pay_value") String pay_value,
                                      @Field("img_ids") String img_ids, @Field("post_num") int post_num);

    /**
     * 修改频道
     *
     * @param id              频道编号
     * @param uid             账户用户编号
     * @param name            频道名称
     * @param desc            频道描述
     * @param img_id          图片编号
     * @param gps_edit        是否修改地址
     * @param gps_lng         gps经度
     * @param gps_lat         gps纬度
     * @param addr            用户位置
     * @param k_status        频道类型
     * @param rates           频道费率
     * @param label_name      话说频道标签名称
     * @param label_color     话说频道标签颜色
     * @param refund_time     话说频道退款时间
     * @param remittance_time 话说频道汇款时间
     * @param kind_auth       频道权限
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=pindao/edit_huashuo_pd")
    Observable<NetRequestResult> editChannel(@Field("id") String id, @Field("uid") String uid, @Field("name") String name, @Field("desc") String desc,
                                             @Field("img_id") String img_id, @Field("gps_edit") boolean gps_edit, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                                             @Field("addr") String addr, @Field("k_status") int k_status, @Field("rates") String rates, @Field("label_name") String label_name,
                                             @Field("label_color") String label_color, @Field("kind_auth") int kind_auth, @Field("refund_time") int refund_time, @Field("remittance_time") int remittance_time);

    /**
     * 获取帖子信息
     *
     * @param post_id 帖子编号
     * @param uid 用户编号
     * @param get_new 是否获取最新回复评论
     * @param begin 起始位置
     * @param len 获取长度
     * @param need_flag 是否获取帖子标识
     * @param need_imgs 是否传图片ID
     * @param need_whs 是否传文件宽和高
     * @param need_file 是否传文件编号
     * @param post_resource 帖子资源标记
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/post_info2")
    Observable<PostsDetailsApi> getPostDetails(@Field("post_id") String post_id, @Field("uid") String uid, @Field("need_pm") boolean get_new,
                                          @Field("begin") int begin, @Field("len") int len, @Field("need_flag") boolean need_flag, 
                                          @Field("need_imgs") String need_imgs, @Field("need_whs") String need_whs, 
                                          @Field("need_file") String need_file, @Field("post_view") String post_resource);

    /**
     * 获取帖子模板内容
     *
     * @param kind_id 频道编号
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_kind_post_temp")
    Observable<TemplateContentResult> getKindPostTemplate(@Field("kind_id") String kind_id);

    /**
     * 获取帖子评论列表
     *
     * @param post_id 帖子ID
     * @param begin 起始位置
     * @param len 获取的个数
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/post_last_replys")
    Observable<CommonResult<List<ReplyList>>> getLastReplies(@Field("post_id") String post_id, @Field("begin") int begin, @Field("len") int len);

    /**
     * 删除评论
     *
     * @param reply_id 评论ID
     * @param uid 删除者用户ID
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/del_reply")
    Observable<NetRequestResult> deleteReply(@Field("reply_id") String reply_id, @Field("uid") String uid);

    /**
     * 取消热门
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/hot_cancel")
    Observable<NetRequestResult> cancelHot(@Field("hot_id") String hot_id, @Field("uid") String uid, @Field("hot_kind") int hot_kind);

    /**
     * Both the old and the new kind ID are sent. The result type is ResultApi, not
     * NetRequestResult.
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/post_move")
    Observable<ResultApi> movePost(@Field("post_id") String post_id, @Field("old_kind_id") String old_kind_id, @Field("app_kind") String app_kind, @Field("new_kind_id") String new_kind_id);

    /**
     * 获取音频
     */
    @Streaming
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=sns/get_audio")
    Observable<ResponseBody> getAudio(@Field("id") String id);

    /**
     * 查询付费历史
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/post_pay_list")
    Observable<PayHistory> getPayList(@Field("post_id") String post_id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取分享内容链接
     *
     * @param app_kind 应用编号
     * @param post_id 帖子ID
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=post_wap/share_post")
    Observable<SharePostApi> getSharePostLink(@Field("app_kind") String app_kind, @Field("post_id") String post_id);

    /**
     * Takes the same post_id, uid and type fields as setTopPostRecommend and sortTopPost.
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/top_post_cancel")
    Observable<NetRequestResult> cancelTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type);

    /**
     * The single field is named "id".
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/get_bbs_info")
    Observable<EditChannelInfoResult> getBbsInfo(@Field("id") String id);

    /**
     * flag selects the flag to set. clearPostFlag below takes the same three fields under a
     * different action.
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_post_set_flag")
    Observable<ResultApi> setPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);

    /**
     * Mirrors setPostFlag, with the same field names and order.
     */
    @FormUrlEncoded
    @POST("wwwi?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_post_clear_flag")
    Observable<ResultApi> clearPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);
}
