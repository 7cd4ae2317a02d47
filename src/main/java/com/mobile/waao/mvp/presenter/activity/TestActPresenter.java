/*
 * Receives EventMessage objects through the EventBus @Subscriber method. When the code is 0 and
 * the data is a String, it shows that text through d.showMessage; every other message is ignored.
 */
package com.mobile.waao.mvp.presenter.activity;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.app.event.EventMessage;
import com.mobile.waao.mvp.contract.TestActContract.TestActModel;
import com.mobile.waao.mvp.contract.TestActContract.TestActView;

import org.simple.eventbus.Subscriber;

public class TestActPresenter extends BasePresenter<TestActModel, TestActView> {
    public TestActPresenter(TestActModel model, TestActView rootView) {
        super(model, rootView);
    }

    @Override
    public void e() {
        super.e();
    }

    @Subscriber
    public void eventBusAction(EventMessage eventMessage) {
        if (eventMessage.code == 0 && eventMessage.data instanceof String) {
            this.d.showMessage((String) eventMessage.data);
        }
    }
}
