/*
 * Runs an Alipay checkout inside a fragment. It decides, from an assigned payment type and an
 * "ALICONTRACT" status in the order data, whether to pay at once or to show a prompt panel. The
 * panel's buttons call AlipayManager.pay with different arguments and then hide the panel.
 * startPay hands the work to a PayRunnable on a new thread. openAlipayUri opens a view intent and
 * sets returnedFromAlipay, so onResume then shows a non-cancelable dialog until resetReturnFlag
 * clears the flag. onQuery passes query data to a QueryRunnable on the UI thread.
 */
package com.xiaomi.hy.dj.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaomi.gamecenter.sdk.report.ReportData;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtils;
import com.xiaomi.hy.dj.log.Logger;
import com.xiaomi.hy.dj.model.PayType;
import com.xiaomi.hy.dj.stat.Stats;
import com.xiaomi.hy.dj.ui.SignDialog;

import java.util.Map;

public class HyAlipayFragment extends BaseFragment implements View.OnClickListener {
    public static final String LOG_TAG = "MiDJSdk.HyAlipayFragment";
    private Handler handler = new Handler();
    private TextView titleView;
    private TextView descriptionView;
    private Button noPassButton;
    private Button passButton;
    private Button knowButton;
    private Button sureButton;
    private ImageButton questionButton;
    private RelativeLayout containerLayout;

    /**
     * Holds "sign" once the no-password button has been clicked; no other value is assigned to it
     * here.
     */
    private String signAction;
    private String paymentId;
    private String paymentName;

    /**
     * Becomes true only after the Alipay intent starts without an exception. It is cleared only
     * through resetReturnFlag, and being package-private it can also be read by other classes in
     * this package.
     */
    boolean returnedFromAlipay = false;

    String pendingData = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout and every view id are looked up by name at runtime through ResourceUtils, so
        // these names must match the bundled resources or the lookups fail.
        View contentView = inflater.inflate(ResourceUtils.readLayout(getActivity(), "mgsdk_fragment_alipay"), null);
        containerLayout = (RelativeLayout) contentView.findViewById(ResourceUtils.readId(getActivity(), "rl_container"));
        titleView = (TextView) contentView.findViewById(ResourceUtils.readId(getActivity(), "tv_title"));
        descriptionView = (TextView) contentView.findViewById(ResourceUtils.readId(getActivity(), "tv_scri"));
        noPassButton = (Button) contentView.findViewById(ResourceUtils.readId(getActivity(), "btn_nopass"));
        passButton = (Button) contentView.findViewById(ResourceUtils.readId(getActivity(), "btn_pass"));
        knowButton = (Button) contentView.findViewById(ResourceUtils.readId(getActivity(), "btn_iknow"));
        sureButton = (Button) contentView.findViewById(ResourceUtils.readId(getActivity(), "btn_sure"));
        questionButton = (ImageButton) contentView.findViewById(ResourceUtils.readId(getActivity(), "btn_question"));

        // All five buttons share this fragment as their listener, and onClick tells them apart by
        // id.
        noPassButton.setOnClickListener(this);
        passButton.setOnClickListener(this);
        knowButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        questionButton.setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {
        // The ids come from runtime lookups rather than constants, so an if chain is used, because
        // a Java switch needs constant case labels.
        int id = v.getId();
        if (id == ResourceUtils.readId(getActivity(), "btn_nopass")) {

            Stats.getInstance().report(138);

            // Unlike btn_pass, this branch passes "sign" as an extra argument to pay, which asks
            // for signing along with a normal Alipay payment.
            signAction = "sign";
            AlipayManager.pay("ALIPAY", signAction, PayInfo.getUid());
            // Every branch that starts or ends a payment hides the panel afterwards, but the
            // question button leaves it on screen.
            containerLayout.setVisibility(View.GONE);
        } else if (id == ResourceUtils.readId(getActivity(), "btn_pass")) {
            AlipayManager.pay("ALIPAY", PayInfo.getUid());
            containerLayout.setVisibility(View.GONE);
        } else if (id == ResourceUtils.readId(getActivity(), "btn_iknow")) {
            // Ends the payment with code 802 without any further pay call.
            onPayFinished(802);
            containerLayout.setVisibility(View.GONE);
        } else if (id == ResourceUtils.readId(getActivity(), "btn_sure")) {
            // signContract runs before the contract payment request, the same order used in
            // onCreateOrder.
            signContract();
            Stats.getInstance().report(140);
            AlipayManager.pay("ALICONTRACT", PayInfo.getUid());
            containerLayout.setVisibility(View.GONE);
        } else if (id == ResourceUtils.readId(getActivity(), "btn_question")) {
            SignDialog.show(getFragmentManager(), null);
        }

    }

    @Override
    public void onCreateOrder(Map<String, Object> data) {
        super.onCreateOrder(data);

        Logger.d(LOG_TAG, "onCreateOrder " + data);

        // An assigned payment skips the prompt panel. For example, "ALICONTRACT" with status 0
        // starts a contract payment directly, status 1 pays by ALIPAY with "sign", and any other
        // status does nothing.
        if (!TextUtils.isEmpty(PayInfo.getAssignPayment())) {

            Logger.d(LOG_TAG, "assign pay " + PayInfo.getAssignPayment());

            if (TextUtils.equals(PayInfo.getAssignPayment(), "ALIPAY")) {
            AlipayManager.pay("ALIPAY", PayInfo.getUid());
            } else if (TextUtils.equals(PayInfo.getAssignPayment(), "ALICONTRACT")) {
                // If the key is missing, the request falls back to a plain ALIPAY payment.
                if (data.containsKey("ALICONTRACT")) {
                    Logger.d(LOG_TAG, "data contains ALICONTRACT");
                    // The value is cast to Integer and unboxed, so the map must hold an Integer
                    // under this key.
                    int status = (Integer) data.get("ALICONTRACT");
                    switch (status) {
                        case 0:
                            clearPayViews();
                            signContract();
                            Stats.getInstance().report(140);
                            AlipayManager.pay("ALICONTRACT", PayInfo.getUid());
                            break;
                        case 1:
                            clearPayViews();
                            AlipayManager.pay("ALIPAY", "sign", PayInfo.getUid());
                            break;
                        default:
                            break;
                    }
                } else {
                    Logger.d(LOG_TAG, "data not contains ALICONTRACT");
                    AlipayManager.pay("ALIPAY", PayInfo.getUid());
                }
            } else { // not supported
                // Any other assigned payment type ends the payment with code 9000.
                onPayFinished(9000);
            }
        } else {
            Logger.d(LOG_TAG, "common pay ");
            // Without an assigned payment, status 0 shows the contract confirmation view and
            // status 1 shows the activation choice. Other status values show nothing, and a
            // missing key pays directly.
            if (data.containsKey("ALICONTRACT")) {
                int status = (Integer) data.get("ALICONTRACT");
                switch (status) {
                    case 0:
                        clearPayViews();
                        showContractPayView();
                        break;
                    case 1:
                        clearPayViews();
                        showActivateView();
                        break;
                    default:
                        break;
                }
            } else {
                AlipayManager.pay("ALIPAY", PayInfo.getUid());
            }
        }
    }

    @Override
    public void startPay(String endpoint, String version, String data) {

        Logger.d(LOG_TAG, "准备支付宝支付中..." + "\n" + endpoint + "\n" + version);

        // The payment work runs on a newly started thread instead of the calling thread.
        new Thread(new PayRunnable(this, endpoint, version)).start();
    }

    final void openAlipayUri(String uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(intent);
            // Set only after startActivity returns, so a failed launch never triggers the
            // interrupt dialog in onResume.
            returnedFromAlipay = true;
        } catch (Exception e) {
            Logger.e(e);
            // Any failure to parse or open the URI ends the payment with code 9000.
            onPayFinished(9000);
        }
    }

    @Override
    public void onQuery(String data) {
        Logger.d(LOG_TAG, "onQuery " + data);
        // The query data is handled on the UI thread, so the runnable can change views whatever
        // thread called onQuery.
        getActivity().runOnUiThread(new QueryRunnable(this, data));
    }

    public void showActivateView() {
        // report
        ReportData.createPayClick("payment_checkstand", "payment_checkstand_btn", PayType.ALI.getName());

        // Shows the two-choice panel: btn_nopass pays with signing, and btn_pass pays without it.
        Stats.getInstance().report(137);
        titleView.setText("开通支付宝免密支付");
        descriptionView.setText("支付宝免密支付是支付宝推出的更便捷的支付方式，不用频繁输入密码。");
        noPassButton.setVisibility(View.VISIBLE);
        passButton.setVisibility(View.VISIBLE);
        knowButton.setVisibility(View.GONE);
        sureButton.setVisibility(View.GONE);
        containerLayout.setVisibility(View.VISIBLE);

        // The root view must be focusable and focused, or the key listener set below receives no
        // key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new CheckoutKeyListener(this));

    }

    /**
     * Leaves only btn_iknow visible, which ends the payment with code 802.
     */
    public void showActivateSuccessView() {
        titleView.setText("支付宝免密支付开通成功");
        descriptionView.setText("恭喜~您已开通了支付宝免密支付。\n可在支付宝中关闭。");
        noPassButton.setVisibility(View.GONE);
        passButton.setVisibility(View.GONE);
        knowButton.setVisibility(View.VISIBLE);
        sureButton.setVisibility(View.GONE);
        containerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves only btn_sure visible, which signs and then pays through ALICONTRACT.
     */
    public void showContractPayView() {

        // report
        ReportData.createPayClick("payment_checkstand", "payment_checkstand_btn", PayType.ALICON.getName());

        titleView.setText("使用支付宝免密支付");
        descriptionView.setText("您已开通了支付宝免密支付。\n本次支付不需要输入支付密码。");
        noPassButton.setVisibility(View.GONE);
        passButton.setVisibility(View.GONE);
        knowButton.setVisibility(View.GONE);
        sureButton.setVisibility(View.VISIBLE);
        containerLayout.setVisibility(View.VISIBLE);

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Installs ContractKeyListener, where the activation view installs CheckoutKeyListener, so
        // key handling differs between the two panels.
        getView().setOnKeyListener(new ContractKeyListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog appears again on each resume for as long as the flag stays true.
        if (returnedFromAlipay) {
            showInterruptDialog();
        }
    }

    public void resetReturnFlag() {
        returnedFromAlipay = false;
    }

    private void showInterruptDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(ResourceUtils.readString(getActivity(), "mgsdk_sign_interrupt_remind"));
        builder.setTitle(ResourceUtils.readString(getActivity(), "mgsdk_prompt"));
        builder.setPositiveButton(ResourceUtils.readString(getActivity(), "mgsdk_ok"), new PositiveClickListener(this));
        builder.setNegativeButton(ResourceUtils.readString(getActivity(), "mgsdk_cancel"), new NegativeClickListener(this));
        // Because the dialog cannot be cancelled, the user has to choose one of the two buttons,
        // and each button's listener receives this fragment.
        builder.setCancelable(false);
        builder.create().show();
    }
}
