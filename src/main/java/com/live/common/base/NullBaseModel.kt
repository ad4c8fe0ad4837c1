/*
 * Empty implementation of NullContract.NullModel with no members.
 */
package com.live.common.base

class NullBaseModel : NullContract.NullModel {
}
