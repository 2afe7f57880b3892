/*
 * Stands in for material-calendarview 2.x (com.prolificinteractive), which no registry serves:
 * one day of the calendar, with only the members the app's fragments call.
 */
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

public final class CalendarDay {

    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    public static CalendarDay today() {
        return from(LocalDate.now());
    }

    /**
     * Package-private here, while the library's from(LocalDate) is public.
     */
    static CalendarDay from(LocalDate date) {
        return new CalendarDay(date);
    }

    public LocalDate getDate() {
        return date;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarDay && date.equals(((CalendarDay) other).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    /**
     * A description of the day, e.g. "CalendarDay{2020-3-7}", not a date text: the fragments send
     * getDate() to the backend.
     */
    @Override
    public String toString() {
        return "CalendarDay{" + date.getYear() + "-" + date.getMonthValue() + "-" + date.getDayOfMonth() + "}";
    }
}
