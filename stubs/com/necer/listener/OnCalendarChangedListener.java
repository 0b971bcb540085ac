// Stand-in for NCalendar 5.x (com.necer), which no registry here serves.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

/** The shown page or the selected date changed; month is 1 to 12, localDate the selected date. */
public interface OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate);
}
