/*
 * Stands in for material-calendarview 2.x (com.prolificinteractive), which no registry serves:
 * a small calendar widget with only the members the app's fragments call. It shows the week or
 * the month of the shown date as rows of day cells under an optional top bar (month title with
 * previous/next buttons), marks the selected day and reports each tapped day to the listener.
 * Days before the minimum date can't be tapped.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjusters;
import org.threeten.bp.temporal.WeekFields;

/**
 * Moves between weeks or months only through the top bar's buttons, unlike the library, whose
 * calendar is a pager the user can also swipe; with setTopbarVisible(false) the shown period
 * changes only when a day is selected by code or tapped.
 */
public class MaterialCalendarView extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
    }

    private final LinearLayout topbar;
    private final TextView title;
    private final LinearLayout days;
    private State state = new StateBuilder().buildState();
    private CalendarDay selectedDate;
    private LocalDate shownDate = LocalDate.now();
    private int tileHeightPx;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tileHeightPx = dp(44);

        topbar = new LinearLayout(context);
        topbar.setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        topbar.addView(pageButton("<", -1), new LayoutParams(dp(48), dp(48)));
        topbar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        topbar.addView(pageButton(">", 1), new LayoutParams(dp(48), dp(48)));
        addView(topbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        render();
    }

    public void setTileHeightDp(int tileHeightDp) {
        tileHeightPx = dp(tileHeightDp);
        render();
    }

    public void setTopbarVisible(boolean visible) {
        topbar.setVisibility(visible ? VISIBLE : GONE);
    }

    public State state() {
        return state;
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /** Selects the day and shows its week or month; the listener is not called. */
    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
        if (date != null) {
            shownDate = date.getDate();
        }
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private TextView pageButton(String text, final int direction) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        // The buttons page to any week or month, also before the minimum date, unlike the library,
        // whose pages start at the minimum date's month; here days before that date are only
        // dimmed and take no taps.
        button.setOnClickListener(v -> {
            shownDate = state.calendarMode == CalendarMode.WEEKS
                    ? shownDate.plusWeeks(direction) : shownDate.plusMonths(direction);
            render();
        });
        return button;
    }

    private void render() {
        days.removeAllViews();
        boolean weeks = state.calendarMode == CalendarMode.WEEKS;
        LocalDate first;
        int rows;
        if (weeks) {
            first = shownDate.with(TemporalAdjusters.previousOrSame(state.firstDayOfWeek));
            rows = 1;
        } else {
            first = shownDate.withDayOfMonth(1).with(TemporalAdjusters.previousOrSame(state.firstDayOfWeek));
            LocalDate last = shownDate.with(TemporalAdjusters.lastDayOfMonth());
            // Month mode gets only as many rows as the month spans, unlike the library, which by
            // default keeps room for six weeks; e.g. with Monday first, February 2021 runs from
            // Monday the 1st to Sunday the 28th, 27 days apart, so 27 / 7 + 1 = 4 rows.
            rows = (int) (ChronoUnit.DAYS.between(first, last) / 7) + 1;
        }
        title.setText((weeks ? first : shownDate).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));

        LinearLayout header = newRow();
        for (int column = 0; column < 7; column++) {
            header.addView(cell(state.firstDayOfWeek.plus(column).getDisplayName(TextStyle.SHORT, Locale.getDefault())), cellParams());
        }
        for (int row = 0; row < rows; row++) {
            LinearLayout week = newRow();
            for (int column = 0; column < 7; column++) {
                week.addView(dayCell(first.plusDays(row * 7L + column), weeks), cellParams());
            }
        }
    }

    private TextView dayCell(LocalDate date, boolean weeks) {
        final CalendarDay day = CalendarDay.from(date);
        TextView cell = cell(String.valueOf(date.getDayOfMonth()));
        if (!weeks && date.getMonthValue() != shownDate.getMonthValue()) {
            cell.setVisibility(INVISIBLE);
        } else if (state.minimumDate != null && date.isBefore(state.minimumDate.getDate())) {
            cell.setAlpha(0.3f);
        } else {
            cell.setOnClickListener(v -> onDateClicked(day));
        }
        if (day.equals(selectedDate)) {
            cell.setBackgroundColor(accentColor());
            cell.setTextColor(Color.WHITE);
        }
        return cell;
    }

    /** Every tap selects the day, even the one already selected, and is reported. */
    private void onDateClicked(CalendarDay day) {
        selectedDate = day;
        shownDate = day.getDate();
        render();
        if (listener != null) {
            listener.onDateSelected(this, day, true);
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        days.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, tileHeightPx));
        return row;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        return cell;
    }

    private LayoutParams cellParams() {
        return new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
    }

    private int accentColor() {
        TypedValue value = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.GRAY;
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** The calendar's settings; change them with edit()...commit(). */
    public class State {
        private final CalendarMode calendarMode;
        private final DayOfWeek firstDayOfWeek;
        private final CalendarDay minimumDate;

        private State(StateBuilder builder) {
            calendarMode = builder.calendarMode;
            firstDayOfWeek = builder.firstDayOfWeek;
            minimumDate = builder.minimumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private CalendarMode calendarMode = CalendarMode.MONTHS;
        private DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        private CalendarDay minimumDate;

        private StateBuilder() {
        }

        private StateBuilder(State state) {
            calendarMode = state.calendarMode;
            firstDayOfWeek = state.firstDayOfWeek;
            minimumDate = state.minimumDate;
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            calendarMode = mode;
            return this;
        }

        public StateBuilder setFirstDayOfWeek(DayOfWeek dayOfWeek) {
            firstDayOfWeek = dayOfWeek;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay date) {
            minimumDate = date;
            return this;
        }

        private State buildState() {
            return new State(this);
        }

        /** Applies the settings and redraws the calendar. */
        public void commit() {
            state = buildState();
            render();
        }
    }
}
