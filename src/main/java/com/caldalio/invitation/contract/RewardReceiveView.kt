/*
 * Empty view contract that the reward claim fragment implements.
 */
package com.caldalio.invitation.contract

interface RewardReceiveView {

}
