package app.dialoga.io.hallesKit.utils
