/*
 * Lists four onboarding stages, with ordinals 0 to 3 in declaration order.
 */
package unnamed;

public enum OnboardingStage {
    FirstLaunch,
    PostFirstEntry,
    WelcomeCoach,
    EnrolledProgram
}
