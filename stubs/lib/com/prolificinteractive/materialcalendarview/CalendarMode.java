/*
 * Stands in for material-calendarview 2.x (com.prolificinteractive), which no registry serves:
 * the calendar's display modes, as the app's fragments use them.
 */
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    /** The whole month of the shown date. */
    MONTHS,
    /** One row: the week of the shown date. */
    WEEKS
}
