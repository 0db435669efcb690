package com.zenredor.external.sap.core

/** The account's custom fields (GigyaAccount data:{}); no screen reads one yet. */
class GripData
