package trident.com.dialoga.apps.trident.pojos

/** Switches of the user's presence flags: the letter is the state, ON/OFF sets or clears it. */
enum class PresenceStateActions {
    W_ON, W_OFF, N_ON, N_OFF, C_ON, C_OFF, L_ON, L_OFF, B_ON, B_OFF, O_ON, O_OFF, R_ON, R_OFF, T_ON, T_OFF, P_ON, P_OFF
}
