/*
 * Renders one additional-ticket row: title, yen price, sales-period end and remaining-stock text.
 * Callers hand over a TicketEntity with setEntity, can restyle parts with the chained
 * setThemeColorOf setters, then call setUp. setUp fills title, price and period and finishes with
 * setRemaining. Because setRemaining reads the period text already set, period has to be filled
 * before it runs.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.EVDate;
import jp.co.calsazo.eventos.db.event.entity.TicketEntity;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;

public class TicketAdditionalView extends LinearLayout {

	protected LinearLayout layout;
	protected TextView title;
	protected TextView price;
	protected TextView price_unit;
	protected ConstraintLayout price_area;
	protected Space text_space;
	protected TextView period;
	protected TextView remaining;
	protected View divider;

	/**
	 * Copied from the hosting BaseActivity in init; stays false for any other context.
	 */
	protected boolean isPortal = false;

	protected TicketEntity entity;

	public TicketAdditionalView(Context context) {
		super(context);
		init();
	}

	public TicketAdditionalView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TicketAdditionalView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	protected void init() {
		inflate(getContext(), R.layout.row_additional_ticket, this);

		if (getContext() instanceof BaseActivity) {
			BaseActivity activity = (BaseActivity) getContext();
			isPortal = activity.isPortal;
		}

		layout = (LinearLayout) findViewById(R.id.layout);
		title = (TextView) findViewById(R.id.title);
		price = (TextView) findViewById(R.id.price);
		price_unit = (TextView) findViewById(R.id.price_unit);
		price_area = (ConstraintLayout) findViewById(R.id.price_area);
		text_space = (Space) findViewById(R.id.text_space);
		period = (TextView) findViewById(R.id.period);
		remaining = (TextView) findViewById(R.id.remaining);
		divider = findViewById(R.id.divider);
	}

	/**
	 * Only stores the entity; nothing is shown until setUp runs.
	 */
	public TicketAdditionalView setEntity(TicketEntity entity) {
		this.entity = entity;
		return this;
	}

	/**
	 * Replaces the period text; the shared visibility of period and remaining only follows it when
	 * setRemaining next runs.
	 */
	public TicketAdditionalView setPeriod(String period) {
		this.period.setText(period);
		return this;
	}

	public TicketAdditionalView setThemeColorOfTitle(int color) {
		title.setTextColor(color);
		return this;
	}

	public TicketAdditionalView setThemeColorOfPrice(int color) {
		price.setTextColor(color);
		price_unit.setTextColor(color);
		return this;
	}

	public TicketAdditionalView setThemeColorOfPeriod(int color) {
		period.setTextColor(color);
		return this;
	}

	public TicketAdditionalView setThemeColorOfRemaining(int color) {
		remaining.setTextColor(color);
		return this;
	}

	public TicketAdditionalView setThemeColorOfDivider(int color) {
		divider.setBackgroundColor(color);
		return this;
	}


	public TicketAdditionalView setRemaining() {

		// Stays empty unless an entity exists and enable_number_sold is set; the unbraced nested
		// ifs require both.
		String remainingText = "";

		if(entity !=null)
		if (entity.enable_number_sold)
		{
			String dispRemaining = "";
			if (entity.remaining == 0) {
				dispRemaining = getResources().getString(R.string.ticket_zero);
			} else {
				// Picks the smallest threshold at or above the stock: with remaining 5 and rows
				// numbered 10 and 50, both qualify and 10 wins. No qualifying row leaves the text
				// empty.
				TicketEntity.RemainingTextList betweenNumber = null;
				for (TicketEntity.RemainingTextList row : entity.remaining_text) {
					if (entity.remaining <= row.number) {
						if (betweenNumber == null || betweenNumber.number >= row.number) {
							betweenNumber = row;
						}
					}
				}

				if (betweenNumber != null) {
					// Each '#' in the label becomes the grouped count, e.g. 1200 shows as 1,200 in
					// a locale that groups with commas.
					dispRemaining = betweenNumber.label.replace("#", String.format("%,d", entity.remaining));
				}
			}
			remainingText = dispRemaining;
		}
		remaining.setText(remainingText);


		// Remaining, period and the spacer are shown or hidden together; one non-empty text is
		// enough to show all three.
		if ( (remaining.getText() != null && remaining.getText().length() != 0)
					|| (period.getText() != null && period.getText().length() != 0)  ) {
			remaining.setVisibility(View.VISIBLE);
			period.setVisibility(View.VISIBLE);
			text_space.setVisibility(View.VISIBLE);
		} else {
			remaining.setVisibility(View.GONE);
			period.setVisibility(View.GONE);
			text_space.setVisibility(View.GONE);
		}

		return this;
	}

	public TicketAdditionalView setUp() {

		// With no entity the texts are blanked and setRemaining is not called, so visibility stays
		// as it was.
		if ( entity == null) {
			title.setText("");
			price.setText("");
			period.setText("");
			remaining.setText("");
			return this;
		}

		title.setText(entity.title);

		// Zero or negative prices hide the whole price area; otherwise e.g. 1500 becomes 1,500
		// with a ¥ unit.
		if (entity.price <= 0) {
			price.setText("");
			price_unit.setText("");
			price_area.setVisibility(View.GONE);
		} else {
			price.setText(String.format("%,d", entity.price));
			price_unit.setText("¥");
			price_area.setVisibility(View.VISIBLE);
		}

		// The period shows only when it is enabled and an end date exists, as a dash followed by
		// that end time.
		if (entity.enable_sales_period && entity.sales_period_end != null) {
			period.setText("- " + new EVDate(entity.sales_period_end).displayDayMiniteString());
		} else {
			period.setText("");
		}

		setRemaining();


		return this;
	}

	public TicketEntity getTicketEntity() {
		return entity;
	}

}
