// Stand-in for NCalendar 5.x (com.necer), which no registry here serves.
package com.necer.enumeration;

/** How a tap selects dates; this calendar selects one date at a time. */
public enum SelectedModel {
    SINGLE_SELECTED
}
