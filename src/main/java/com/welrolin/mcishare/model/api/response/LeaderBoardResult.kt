/*
 * Holds ranked user profiles and a profileRank.
 */
package com.welrolin.mcishare.model.api.response

import com.welrolin.mcishare.model.data.UserProfile

class LeaderBoardResult: com.welrolin.mcishare.model.api.jsonrpc.RpcError() {
    /**
     * Nullable, so callers must tell an absent list apart from an empty one.
     */
    var profilePoints: ArrayList<UserProfile>? = null
    var profileRank:Int = 0
}
