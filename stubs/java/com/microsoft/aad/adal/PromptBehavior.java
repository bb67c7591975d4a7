// Stand-in for ADAL Android's PromptBehavior (com.microsoft.aad.adal): whether the interactive
// sign-in prompts. The stand-in sign-in always signs in the configured account.
package com.microsoft.aad.adal;

public enum PromptBehavior {
    Always
}
