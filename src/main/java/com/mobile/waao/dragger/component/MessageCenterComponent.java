/*
 * Declares the activity-scoped Dagger component shared by the message fragment and six message
 * activities, built from MessageCenterModule's bindings and AppComponent's exposed objects. One
 * builder supplies three view instances, one per contract, and each overloaded inject method fills
 * the fields of its own target type. Every target therefore draws on the same set of bindings,
 * whichever screen builds the component.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.MessageCenterContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.module.MessageCenterModule;
import com.mobile.waao.mvp.ui.activity.message.AtMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.AuditMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.CommentMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.FollowMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.LikeMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.SystemMessageActivity;
import com.mobile.waao.mvp.ui.fragment.home.MessageFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这个注释告诉dagger component应该由哪一个modules创建，这样该component就可以在同一个名称的builder类中调用build()方法
 */
@ActivityScope
@Component(modules = MessageCenterModule.class, dependencies = AppComponent.class)
public interface MessageCenterComponent {
    /**
     * Injects the message fragment; the caller picks the overload by the static type of its
     * argument.
     */
    void inject(MessageFragment messageFragment);

    /**
     * The six activity overloads share this component's graph; each call fills only the fields
     * declared for that activity.
     */
    void inject(LikeMessageActivity likeMessageActivity);
    void inject(FollowMessageActivity followMessageActivity);
    void inject(AtMessageActivity atMessageActivity);
    void inject(AuditMessageActivity auditMessageActivity);
    void inject(CommentMessageActivity commentMessageActivity);
    void inject(SystemMessageActivity systemMessageActivity);

    /**
     * 这里是可以提供依赖给所有modules实例的注解，有了这个注解，我们就可以调用builder的此方法给modules提供参数
     */
    @Component.Builder
    interface Builder {
        MessageCenterComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * Each of the three views is bound as an instance of its own contract type and must be set
         * before build(), which otherwise fails.
         */
        @BindsInstance
        Builder setMessageCenterView(MessageCenterContract.View view);

        /**
         * A separate binding for the follow-user contract, independent of the message-center view.
         */
        @BindsInstance
        Builder setFollowUserView(FollowUserContract.View followUserView);

        /**
         * The post-praise contract view, bound the same way as the other two.
         */
        @BindsInstance
        Builder setPostPraiseView(PostPraiseContract.View postPraiseView);

    }


}
