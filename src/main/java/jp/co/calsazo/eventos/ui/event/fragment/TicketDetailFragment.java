/*
 * Shows one of the user's personal tickets, loaded from local storage by its id, and lets the user
 * check in at a staff counter or cancel it. onCreate reads the ids from the arguments and
 * subscribes to the EventBus. onCreateView inflates and themes the views through initView, then
 * fills them with setData. Pull-to-refresh and each successful check-in or cancel call
 * downloadData to reload the account data, and every OnUpdateEventPersonal bus event reruns
 * setData. Check-in and cancel each ask for confirmation, cover the screen with a progress overlay
 * while the API call runs, and report the result in a dialog.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.ApiV2Responce;
import jp.co.calsazo.eventos.api.event.TicketCancelApi;
import jp.co.calsazo.eventos.api.event.TicketCheckinApi;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.common.util.BitmapUtil;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.common.util.LayoutUtil;
import jp.co.calsazo.eventos.common.util.StringUtil;
import jp.co.calsazo.eventos.db.event.entity.PersonalTicketEntity;
import jp.co.calsazo.eventos.db.event.entity.TicketEntity;
import jp.co.calsazo.eventos.db.event.worker.PersonalTicketWorker;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;
import jp.co.calsazo.eventos.ui.base.view.DashedLineView;
import jp.co.calsazo.eventos.ui.base.view.RoundButton;
import jp.co.calsazo.eventos.ui.base.view.TicketCountdownView;
import jp.co.calsazo.eventos.ui.base.view.TicketStatusView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TicketDetailFragment extends ContentsBaseFragment implements View.OnClickListener
{
	private static String TAG = TicketDetailFragment.class.getSimpleName();

	/**
	 * Key under which newInstance stores the personal ticket id; onCreate reads it back with -1 as
	 * the default.
	 */
	public static final String ARGS_KEY_TICKET_ID = "ARGS_KEY_TICKET_ID";

	private SwipeRefreshLayout swipeRefreshLayout;
	private ConstraintLayout ticketLayout;
	private ConstraintLayout topLayout;
	private TicketCountdownView countdownView;
	private TicketStatusView ticketStatusView;
	private ImageView qrImageView;
	private View qrBaseView;
	private RoundButton staffButton;
	private DashedLineView dashedLineView;
	private TextView titleTextView;
	private TextView descriptionTextView;
	private View separatorView;
	private ImageView idImageView;
	private TextView idTextView;
	private ImageView dateImageView;
	private TextView dateTextView;
	private ImageView priceImageView;
	private TextView priceTextView;
	private ImageView nameImageView;
	private TextView nameTextView;
	private ImageView stateImageView;
	private TextView stateTextView;
	private ConstraintLayout cancelLayout;
	private TextView cancelMessageTextView;
	private RoundButton cancelButton;

	/**
	 * Replaced on each setData run. check-in and cancel read its checkin_key and cancel_key, so
	 * they rely on setData having found a stored ticket.
	 */
	PersonalTicketEntity entity;

	private int personalTicketId;
	/**
	 * True for one second after any accepted click. onClick ignores clicks while it is set, so a
	 * quick double tap opens only one confirmation dialog.
	 */
	private boolean isExecuting = false;
	/**
	 * Used only to post the delayed reset of isExecuting.
	 */
	private Handler handler = new Handler();

	// region インスタンス
	/**
	 * インスタンス取得
	 *
	 * @param content_id コンテンツID
	 * @param ticket_id チケットID
	 */
	public static TicketDetailFragment newInstance(int content_id, int ticket_id)
	{
		// content_id is stored under the literal key "content_id", which onCreate must read with
		// the same spelling.
		TicketDetailFragment fragment = new TicketDetailFragment();

		Bundle bundle = new Bundle();
		bundle.putInt("content_id", content_id);
		bundle.putInt(ARGS_KEY_TICKET_ID, ticket_id);
		fragment.setArguments(bundle);

		return fragment;
	}
	// endregion インスタンス

	// region ライフサイクル
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();
		if (bundle != null)
		{
			// contentId belongs to the base class. -1 marks a missing argument. Without any
			// arguments both ids keep their previous values, and personalTicketId stays 0.
			contentId = bundle.getInt("content_id", -1);
			personalTicketId = bundle.getInt(ARGS_KEY_TICKET_ID, -1);
		}

		// The subscription lasts until onDestroy unregisters it. In between, each
		// OnUpdateEventPersonal event calls setData.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		EventBus.getDefault().unregister(this);
		// A check-in or cancel still on its way can no longer release the screen lock it set.
		setFullScreenProgressVisible(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// The ticket layout is inflated into the base class's contentsArea, so it sits inside the
		// frame the base fragment builds, on the theme's window base colour.
		inflater.inflate(R.layout.content_ticket_detail, contentsArea).setBackgroundColor(getThemeColor().window.base);

		// initView must come first, because setData writes into the view fields that initView
		// looks up.
		initView(view);
		setData();

		return view;
	}
	// endregion ライフサイクル

	// region グラフィック
	protected void initView(View view)
	{
		// Binds every view and paints it from the theme. Secondary text and all five row icons use
		// the background text colour at 60% alpha, and the separator uses it at 20%.
		view.findViewById(R.id.ticket_header_separator).setBackgroundColor(themeColor.window.base);

		swipeRefreshLayout = view.findViewById(R.id.ticket_possession_swipe_refresh_layout);
		swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getThemeColor().main.base);
		swipeRefreshLayout.setColorSchemeColors(getThemeColor().main.text);
		// Pulling down calls downloadData. Each of its three callbacks stops the spinner, so the
		// refresh indicator never stays on.
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				downloadData();
			}
		});

		ticketLayout = view.findViewById(R.id.ticket_layout);
		topLayout = view.findViewById(R.id.ticket_top_layout);
		countdownView = view.findViewById(R.id.ticket_countdown_view);
		ticketStatusView = view.findViewById(R.id.ticket_status_view);
		qrImageView = view.findViewById(R.id.ticket_qr_image_view);
		qrBaseView = view.findViewById(R.id.ticket_qr_base_view);
		staffButton = view.findViewById(R.id.ticket_staff_button);
		dashedLineView = view.findViewById(R.id.ticket_dash_line_view);
		titleTextView = view.findViewById(R.id.ticket_title_text_view);
		descriptionTextView = view.findViewById(R.id.ticket_description_text_view);
		separatorView = view.findViewById(R.id.ticket_separator_view);
		idImageView = view.findViewById(R.id.ticket_id_image_view);
		idTextView = view.findViewById(R.id.ticket_id_text_view);
		dateImageView = view.findViewById(R.id.ticket_date_image_view);
		dateTextView = view.findViewById(R.id.ticket_date_text_view);
		priceImageView = view.findViewById(R.id.ticket_price_image_view);
		priceTextView = view.findViewById(R.id.ticket_price_text_view);
		nameImageView = view.findViewById(R.id.ticket_name_image_view);
		nameTextView = view.findViewById(R.id.ticket_name_text_view);
		stateImageView = view.findViewById(R.id.ticket_status_image_view);
		stateTextView = view.findViewById(R.id.ticket_status_text_view);
		idImageView.setColorFilter(ColorUtil.addAlpha(themeColor.background.text, 0.6F));
		dateImageView.setColorFilter(ColorUtil.addAlpha(themeColor.background.text, 0.6F));
		priceImageView.setColorFilter(ColorUtil.addAlpha(themeColor.background.text, 0.6F));
		nameImageView.setColorFilter(ColorUtil.addAlpha(themeColor.background.text, 0.6F));
		stateImageView.setColorFilter(ColorUtil.addAlpha(themeColor.background.text, 0.6F));

		cancelLayout = view.findViewById(R.id.ticket_cancel_layout);
		cancelMessageTextView = view.findViewById(R.id.ticket_cancel_message_text_view);
		cancelButton = view.findViewById(R.id.ticket_cancel_button);

		ticketLayout.setBackgroundColor(themeColor.background.base);

		staffButton.setThemeColor(themeColor);
		staffButton.setText(R.string.ticket_staff_button);
		// Both buttons share this fragment's onClick, which tells them apart by view id.
		staffButton.setOnClickListener(this);

		dashedLineView.setColor(themeColor.window.base);
		titleTextView.setTextColor(themeColor.background.text);
		descriptionTextView.setTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.6F));
		separatorView.setBackgroundColor(ColorUtil.addAlpha(themeColor.background.text, 0.2F));
		idTextView.setTextColor(themeColor.background.text);
		dateTextView.setTextColor(themeColor.background.text);
		priceTextView.setTextColor(themeColor.background.text);
		nameTextView.setTextColor(themeColor.background.text);
		stateTextView.setTextColor(themeColor.background.text);

		countdownView.setThemeColor(themeColor);

		cancelLayout.setBackgroundColor(themeColor.background.base);
		cancelMessageTextView.setTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.6F));
		// The cancel button gets its own fixed colours rather than theme colours: white plus red
		// at 80% and at 32% alpha.
		cancelButton.setColor(
				Color.WHITE, ColorUtil.addAlpha(Color.RED, 0.8F), ColorUtil.addAlpha(Color.RED, 0.32F)
		);
		cancelButton.setText(R.string.ticket_cancel);
		cancelButton.setOnClickListener(this);
	}
	// endregion グラフィック

	// region モジュールID
	@Override
	protected int getModuleId()
	{
		return Module.MODULE_ID_TICKET;
	}
	// endregion モジュールID

	// region データセット
	private void setData()
	{
		// Reads the ticket from the local database on every call, so a rerun after a bus event
		// shows whatever the store now holds. If no ticket has this id, the screen is left.
		entity = new PersonalTicketWorker().getById(personalTicketId);
		if (entity == null)
		{
			goBack();
			return;
		}

		// Without a content snapshot there is nothing to draw, so the ticket and cancel sections
		// are hidden and the title bar is left unchanged.
		final TicketEntity ticket = entity.ticket_content_snapshot;
		if (ticket == null)
		{
			ticketLayout.setVisibility(View.GONE);
			cancelLayout.setVisibility(View.GONE);
			return;
		}

		getTitleBar().setTitle(ticket.title);
		ticketStatusView.setStatus(entity.getStatus());

		titleTextView.setText(ticket.title);
		descriptionTextView.setText(ticket.description);

		idTextView.setText(entity.code);
		dateTextView.setText(entity.getCheckinPeriodString());
		// The cancel section, with the ticket's cancel policy text, stays only while the entity
		// reports it as cancelable.
		if (entity.isCancelable())
		{
			cancelMessageTextView.setText(ticket.cancel_policy);
		}
		else
		{
			cancelLayout.setVisibility(View.GONE);
		}

		// A price is shown only when it is above zero. A free ticket with price 0 hides both the
		// price icon and the price text.
		if (entity.price > 0)
		{
			priceTextView.setText(entity.getPriceString());
		}
		else
		{
			priceImageView.setVisibility(View.GONE);
			priceTextView.setVisibility(View.GONE);
		}

		// The check-in user's name row appears only when the name is non-null and non-empty.
		if (entity.checkin_user_name != null && !entity.checkin_user_name.isEmpty())
		{
			nameTextView.setText(entity.checkin_user_name);
		}
		else
		{
			nameImageView.setVisibility(View.GONE);
			nameTextView.setVisibility(View.GONE);
		}

		stateTextView.setText(entity.getStatus().toString(getContext()));

		// An expired ticket dims every detail row to 32% alpha and hides the top block, which
		// holds the countdown, the QR code and the staff button. It then returns before any QR
		// work. The else branch restores full alpha and shows the top block again, because setData
		// reruns on the same views after a status change.
		if (entity.getStatus() == PersonalTicketEntity.Status.Expired)
		{
			titleTextView.setAlpha(0.32F);
			descriptionTextView.setAlpha(0.32F);
			dateImageView.setAlpha(0.32F);
			dateTextView.setAlpha(0.32F);
			idImageView.setAlpha(0.32F);
			idTextView.setAlpha(0.32F);
			priceImageView.setAlpha(0.32F);
			priceTextView.setAlpha(0.32F);
			nameImageView.setAlpha(0.32F);
			nameTextView.setAlpha(0.32F);
			stateImageView.setAlpha(0.32F);
			stateTextView.setAlpha(0.32F);

			topLayout.setVisibility(View.GONE);

			return;
		}
		else
		{
			titleTextView.setAlpha(1F);
			descriptionTextView.setAlpha(1F);
			dateImageView.setAlpha(1F);
			dateTextView.setAlpha(1F);
			idImageView.setAlpha(1F);
			idTextView.setAlpha(1F);
			priceImageView.setAlpha(1F);
			priceTextView.setAlpha(1F);
			nameImageView.setAlpha(1F);
			nameTextView.setAlpha(1F);
			stateImageView.setAlpha(1F);
			stateTextView.setAlpha(1F);

			topLayout.setVisibility(View.VISIBLE);
		}

		// When QR check-in is allowed, a code is built from qr_string with 340 as the size
		// argument, then passed through convertTransparent with white. Tickets without QR show a
		// default picture instead. In both cases the image sits on a white rounded base.
		if (ticket.checkin_method.qr)
		{
			Bitmap qrBitmap = StringUtil.createQrcode(entity.qr_string, 340);
			qrBitmap = BitmapUtil.convertTransparent(qrBitmap, Color.WHITE);
			qrImageView.setImageBitmap(qrBitmap);
			qrBaseView.setBackground(LayoutUtil.getRoundDrawable(
					Color.WHITE, 0, 0, getResources().getDimensionPixelSize(R.dimen.ticket_qr_radius)
			));
		}
		else
		{
			qrImageView.setImageResource(R.drawable.ticket_checkin_defaultpic);
			qrBaseView.setBackground(
					LayoutUtil.getRoundDrawable(Color.WHITE, 0, 0, getResources().getDimensionPixelSize(R.dimen.ticket_qr_radius))
			);
		}

		// The staff button appears only when the ticket allows manual check-in.
		if (ticket.checkin_method.manual)
		{
			staffButton.setVisibility(View.VISIBLE);
		}
		else
		{
			staffButton.setVisibility(View.GONE);
		}

		// Before the check-in period opens, the countdown runs to checkin_period_start. The real
		// QR drawn above is replaced by a placeholder image with its filter removed, and the staff
		// button stays disabled.
		if (entity.getStatus() == PersonalTicketEntity.Status.Before)
		{
			countdownView.setVisibility(View.VISIBLE);
			countdownView.setStartTime(ticket.checkin_period_start);

			qrImageView.setImageResource(R.drawable.fake_qr);
			qrImageView.setColorFilter(null);

			staffButton.setEnabled(false);
		}
		else
		{
			countdownView.setVisibility(View.GONE);

			// SRC_IN keeps each pixel's alpha and replaces its colour. A used ticket's QR is
			// therefore drawn in 32%-alpha black to look greyed out, and any other status draws it
			// solid black. The staff button is enabled only when the status is neither Before nor
			// Used; Expired has already returned.
			if (entity.getStatus() == PersonalTicketEntity.Status.Used)
			{
				if (ticket.checkin_method.qr)
				{
					qrImageView.setColorFilter(ColorUtil.addAlpha(Color.BLACK, 0.32F), PorterDuff.Mode.SRC_IN);
				}
				else
				{
					qrImageView.setColorFilter(null);
				}
				staffButton.setEnabled(false);
			}
			else
			{
				if (ticket.checkin_method.qr)
				{
					qrImageView.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
				}
				else
				{
					qrImageView.setColorFilter(null);
				}
				staffButton.setEnabled(true);
			}
		}
	}
	// endregion データセット

	// region データロード
	private void downloadData()
	{
		// Asks LoginAccount to reload the account data and only reports the outcome here. Any
		// redraw comes through the bus event handler.
		LoginAccount account = LoginAccount.getInstance(getContext(), false);
		account.getAccountData(new LoginAccount.GetAccountDataListener()
		{
			@Override
			public void onSuccess()
			{
				swipeRefreshLayout.setRefreshing(false);
			}

			@Override
			public void onFailure()
			{
				swipeRefreshLayout.setRefreshing(false);
				// The reload can finish after the fragment has been detached, when getContext
				// would return null, so the dialog is skipped. The spinner is still stopped first.
				if (!isAdded())
				{
					return;
				}
				displaySimpleDialog(
						getContext().getResources().getString(R.string.common_data_acquisition_failed),
						getContext().getResources().getString(R.string.common_data_acquisition_failed_message)
				);
			}

			@Override
			public void reLogin()
			{
				swipeRefreshLayout.setRefreshing(false);
				// A request to log in again is handed to the base fragment's own reLogin.
				TicketDetailFragment.this.reLogin();
			}
		});
	}
	// endregion データロード

	// region イベント
	// region クリック
	@Override
	public void onClick(View v)
	{
		if (isExecuting)
		{
			return;
		}

		isExecuting = true;
		// The reset always fires one second later, whichever view was clicked and whether or not
		// the dialog is still open.
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				isExecuting = false;
			}
		}, 1000);

		switch (v.getId())
		{
			case R.id.ticket_staff_button:
				checkin();
				break;

			case R.id.ticket_cancel_button:
				cancel();
				break;
		}
	}

	private void checkin()
	{
		// The API call is sent only from the dialog's positive listener, so dismissing the dialog
		// changes nothing. The ticket is identified by the entity's checkin_key.
		displaySimpleDialog(null, getString(R.string.ticket_check_in_message), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				setFullScreenProgressVisible(true);

				new TicketCheckinApi(entity.checkin_key)
						.setSuccessListener(new ApiV2Manager.SuccessListener()
						{
							@Override
							public void onSuccess(Object object)
							{
								// The overlay is hidden before the isAdded check, so it is cleared
								// even when the fragment has gone and the rest of the callback is
								// skipped.
								setFullScreenProgressVisible(false);
								if (!isAdded())
								{
									return;
								}

								String message = getString(R.string.ticket_check_in_confirm_message);
								// After showing the confirmation with an empty title, the account
								// data is reloaded so the new status can reach the screen.
								displaySimpleDialog("", message);

								downloadData();
							}
						})
						.setOfflineListener(new ApiV2Manager.FailureListener()
						{
							@Override
							public void onFailure(ApiV2Responce.Error error)
							{
								setFullScreenProgressVisible(false);
								if (!isAdded())
								{
									return;
								}

								displaySimpleDialog(
										getContext().getResources().getString(R.string.common_connection_error_subtitle),
										getContext().getResources().getString(R.string.common_connection_error_message)
								);
							}
						})
						.setFailureListener(new ApiV2Manager.FailureListener()
						{
							@Override
							public void onFailure(ApiV2Responce.Error error)
							{
								setFullScreenProgressVisible(false);
								if (!isAdded())
								{
									return;
								}

								displaySimpleDialog(
										getContext().getResources().getString(R.string.common_data_acquisition_failed),
										getContext().getResources().getString(R.string.common_data_acquisition_failed_message)
								);
							}
						})
						.send();
			}
		}, null);
	}

	/**
	 * Same flow as checkin, but with TicketCancelApi, the entity's cancel_key and the cancel
	 * messages.
	 */
	private void cancel()
	{
		displaySimpleDialog(null, getString(R.string.ticket_cancel_message), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				setFullScreenProgressVisible(true);

				new TicketCancelApi(entity.cancel_key)
						.setSuccessListener(new ApiV2Manager.SuccessListener()
						{
							@Override
							public void onSuccess(Object object)
							{
								setFullScreenProgressVisible(false);
								if (!isAdded())
								{
									return;
								}

								String message = getString(R.string.ticket_cancel_confirm_message);
								displaySimpleDialog("", message);

								downloadData();
							}
						})
						.setOfflineListener(new ApiV2Manager.FailureListener()
						{
							@Override
							public void onFailure(ApiV2Responce.Error error)
							{
								setFullScreenProgressVisible(false);
								if (!isAdded())
								{
									return;
								}

								displaySimpleDialog(
										getContext().getResources().getString(R.string.common_connection_error_subtitle),
										getContext().getResources().getString(R.string.common_connection_error_message)
								);
							}
						})
						.setFailureListener(new ApiV2Manager.FailureListener()
						{
							@Override
							public void onFailure(ApiV2Responce.Error error)
							{
								setFullScreenProgressVisible(false);
								if (!isAdded())
								{
									return;
								}

								displaySimpleDialog(
										getContext().getResources().getString(R.string.common_data_acquisition_failed),
										getContext().getResources().getString(R.string.common_data_acquisition_failed_message)
								);
							}
						})
						.send();
			}
		}, null);
	}
	// endregion クリック

	// region バス
	@Subscribe
	public void on(LoginAccount.OnUpdateEventPersonal event)
	{
		// Redraws from the store each time account data for personal items is updated, including
		// after this fragment's own reloads when the event is posted for them.
		setData();
	}
	// endregion バス
	// endregion イベント
}
