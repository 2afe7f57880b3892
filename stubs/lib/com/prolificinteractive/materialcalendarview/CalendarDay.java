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
     * The day as yyyy-MM-dd, e.g. "2020-03-07": the Schedule and History fragments send this text
     * to the backend as the date of the appointments they ask for.
     */
    @Override
    public String toString() {
        return date.toString();
    }
}
