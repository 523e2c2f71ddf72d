package com.composables.core
