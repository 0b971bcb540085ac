// Stand-in for NCalendar 5.x (com.necer), which no registry here serves.
package com.necer.calendar;

/** What a painter may ask of its calendar. */
public interface ICalendar {
    /** Redraws the days, e.g. after the painter's data changed. */
    void notifyCalendar();
}
