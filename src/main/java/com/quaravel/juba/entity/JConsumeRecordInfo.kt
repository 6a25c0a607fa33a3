package com.quaravel.juba.entity

/** Row type of item_consume_record. */
class JConsumeRecordInfo
