package com.live.fusi.util

import java.util.concurrent.LinkedBlockingDeque

/** The waiting line of gift animations: a blocking deque that the handler's player takes from. */
class ConditionLinkedBlockingDeque<E> : LinkedBlockingDeque<E>()
