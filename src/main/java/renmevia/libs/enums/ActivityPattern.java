/*
 * Activity patterns for the activityPattern hook, whose default is NONE.
 */
package renmevia.libs.enums;

public enum ActivityPattern { NONE }
