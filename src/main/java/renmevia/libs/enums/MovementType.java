/*
 * Movement styles; this one raises MeleeAttackGoal's speed to 1.25.
 */
package renmevia.libs.enums;

public enum MovementType { RUN_WHEN_ANGRY_AND_TARGET_IS_NEAR }
